/*
 * Declares the Retrofit call that POSTs an FSA balance request as the body, with caller-supplied
 * headers, and returns a BaseOtpNetworkResponse wrapping FsaBalanceDataModel.
 */
package com.welvizo.insurer.sdk.balance.data.network

import com.welvizo.insurer.sdk.balance.data.model.FsaBalanceDataModel
import com.welvizo.insurer.sdk.balance.data.network.request.FsaBalanceRequest
import com.welvizo.insurer.sdk.core.network.model.BaseOtpNetworkResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

internal interface BalanceService {
    @POST(GET_FSA_END_POINT)
    suspend fun getFsaBalances(
        @HeaderMap headerMap: Map<String,String>,
        @Path("insurerCode") insurerCode: String, @Body request: FsaBalanceRequest
    ): BaseOtpNetworkResponse<FsaBalanceDataModel>

    companion object {
        // Retrofit fills {insurerCode} from the path parameter, so "abc" gives
        // /group-policy-abc/api/PolicyMemberApi/GetFSABalanceForPlanWithOTP.
        const val GET_FSA_END_POINT =
            "/group-policy-{insurerCode}/api/PolicyMemberApi/GetFSABalanceForPlanWithOTP"

        const val HEADER_VALUES = "Content-Type:application/json"
    }
}
