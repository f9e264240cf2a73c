/*
 * Declares Retrofit POST calls for recovering a forgotten username or password, each a suspend
 * function that sends a JSON body. Both username calls put the caller's insurer code into the
 * group-policy path and decode into ForgotUsernameResponse. As a result, they depend on the
 * adapter that requires all four response fields. The password call uses a fixed authentication
 * path with no insurer code.
 */
package com.welvizo.insurer.sdk.auth.data.network

import com.welvizo.insurer.sdk.auth.data.model.request.ForgotMemberUsernameRequest
import com.welvizo.insurer.sdk.auth.data.model.request.ForgotPasswordRequest
import com.welvizo.insurer.sdk.auth.data.model.request.ForgotUsernameRequest
import com.welvizo.insurer.sdk.auth.data.model.response.ForgotPasswordResponse
import com.welvizo.insurer.sdk.auth.data.model.response.ForgotUsernameResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ForgotUserNetworkService {

    @Headers(HEADER_VALUES)
    @POST("/group-policy-{insurerCode}/api/PolicyMemberApi/ForgotMemberUserName")
    suspend fun retrieveUsername(
        @Path("insurerCode") insurerCode: String,
        @Body request: ForgotUsernameRequest
    ): ForgotUsernameResponse

    @Headers(HEADER_VALUES)
    @POST("/group-policy-{insurerCode}/api/PolicyMemberApi/ForgotPolicyMemberUserName")
    suspend fun retrievePolicyMemberUserName(
        @Path("insurerCode") insurerCode: String,
        @Body request: ForgotMemberUsernameRequest
    ): ForgotUsernameResponse

    @Headers(HEADER_VALUES)
    @POST("/authentication/api/login/ForgotPasswordAsync")
    suspend fun retrieveUserPassword(
        @Body request: ForgotPasswordRequest
    ): ForgotPasswordResponse

    companion object {
        private const val HEADER_VALUES = "Content-Type:application/json"
    }
}
