/*
 * Declares the Retrofit calls that fetch a member's benefits. Both are suspending POSTs. They take
 * a caller-built header map, an insurer code that is substituted into the URL path, and a request
 * body. Both return the same OTP response wrapper around MemberBenefitData.
 */
package com.welvizo.insurer.sdk.benefit.data.network

import com.welvizo.insurer.sdk.benefit.data.network.model.MemberBenefitData
import com.welvizo.insurer.sdk.benefit.data.network.model.request.MemberBenefitRequestDto
import com.welvizo.insurer.sdk.core.network.model.BaseOtpNetworkResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ViewBenefitService {
    companion object {
        const val GET_MEMBER_BENEFITS_END_POINT =
            "group-policy-{insurerCode}/api/DashboardApi/GetMemberBenefitsForPlanWithOTP"
        /**
         * This path begins with a slash, so Retrofit resolves it from the host root and ignores
         * any path segment in the base URL.
         */
        const val GET_MEMBER_BENEFITS_FOR_PLAN_BY_TAG_END_POINT =
            "/group-policy-{insurerCode}/api/DashboardApi/GetMemberBenefitsForPlanByTagWithOTP"
    }

    /**
     * As a suspend function that returns a body type, a non-2xx reply throws instead of returning
     * a value.
     */
    @POST(GET_MEMBER_BENEFITS_END_POINT)
    suspend fun loadBenefits(
        @HeaderMap headerMap: Map<String, String>,
        @Path("insurerCode") insurerCode: String,
        @Body requestDTO: MemberBenefitRequestDto
    ): BaseOtpNetworkResponse<MemberBenefitData>

    @POST(GET_MEMBER_BENEFITS_FOR_PLAN_BY_TAG_END_POINT)
    suspend fun loadBenefitsByTag(
        @HeaderMap headerMap: Map<String, String>,
        @Path("insurerCode") insurerCode: String,
        @Body requestDTO: MemberBenefitRequestDto
    ): BaseOtpNetworkResponse<MemberBenefitData>

}
