/*
 * Declares a Retrofit POST endpoint that takes caller-supplied headers and a request-model body,
 * puts insurerCode into the path, and suspends until the reply is parsed into
 * ECardDetailApiResponse.
 */
package com.welvizo.insurer.sdk.ecard.data.network

import com.welvizo.insurer.sdk.ecard.data.network.model.response.ECardDetailApiResponse
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailRequestModel
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ECardNetworkService {
    @POST(GET_ECARD_DETAIL_END_POINT)
    suspend fun getECardDetail(
        @HeaderMap headerMap: Map<String, String>,
        @Path("insurerCode") insurerCode: String,
        @Body apiRequestModel: ECardDetailRequestModel,
    ): ECardDetailApiResponse


    companion object {
        /**
         * insurerCode replaces the {insurerCode} placeholder, so code "ABC" gives
         * /group-policy-ABC/api/....
         */
        const val GET_ECARD_DETAIL_END_POINT =
            "/group-policy-{insurerCode}/api/PolicyMemberApi/GetECardDetailsForMemberWithOTP"
        const val HEADER_VALUES = "Content-Type:application/json"
    }
}
