/*
 * Declares the Retrofit contract for three dashboard calls: broadcast messages for an insurer,
 * policy details for an insurer, and logout. Each method is a suspend function, so callers run it
 * from a coroutine. Retrofit builds each request from the annotations. It fills the {insurerCode}
 * placeholder with the argument and writes any @Body object as JSON. All three calls send the same
 * Content-Type header, taken from the companion object.
 */
package com.welvizo.insurer.sdk.dashboard.data.network

import com.welvizo.insurer.sdk.core.network.model.BaseDataListNetworkResponse
import com.welvizo.insurer.sdk.core.network.model.BaseNetworkResponse
import com.welvizo.insurer.sdk.dashboard.data.model.BroadcastMessageDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.PolicyDetailsHolderDataModel
import com.welvizo.insurer.sdk.dashboard.data.network.request.LogoutRequest
import com.welvizo.insurer.sdk.dashboard.data.network.request.PolicyDetailsRequest
import com.welvizo.insurer.sdk.dashboard.data.network.response.LogoutResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * This interface is used to define contract of Dashboard Api
 */
interface DashboardService {

    /**
     * A GET with no body, where the insurer code fills the final path segment; for example, "ABC"
     * ends the path with /fetchMemberBroadcastMessagesByInsurer/ABC.
     */
    @GET(BROADCAST_END_POINT)
    @Headers(HEADER_VALUES)
    suspend fun getBroadcastMessage(@Path("insurerCode") insurerCode: String ): BaseDataListNetworkResponse<List<BroadcastMessageDataModel>>

    /**
     * The insurer code sits inside a segment, so "ABC" yields /group-policy-ABC/api/...
     */
    @POST(GET_POLICY_DETAILS_END_POINT)
    @Headers(HEADER_VALUES)
    suspend fun getPolicyDetails(@Path("insurerCode") insurerCode: String, @Body policyRequest: PolicyDetailsRequest): BaseNetworkResponse<PolicyDetailsHolderDataModel>

    /**
     * Logout takes no insurer code; the user name and token travel only in the JSON body.
     */
    @POST(LOGOUT_END_POINT)
    @Headers(HEADER_VALUES)
    suspend fun doLogout(@Body logoutRequest: LogoutRequest): LogoutResponse

    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path the base URL has.
     */
    companion object {
        //End Point
        private const val GET_POLICY_DETAILS_END_POINT = "/group-policy-{insurerCode}/api/DashboardApi/GetPolicyDetailsForMemberCompositeService"
        private const val BROADCAST_END_POINT = "/admin-settings-api/Api/ClinicalSettings/Broadcast/fetchMemberBroadcastMessagesByInsurer/{insurerCode}"
        private const val LOGOUT_END_POINT = "/authentication/api/login/Logout"

        //HeaderS
        const val HEADER_VALUES = "Content-Type:application/json"
    }
}
