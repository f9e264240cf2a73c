/*
 * Declares Retrofit POST calls that verify or resend a feature-level OTP for a member, both under
 * the group-policy path keyed by insurer code. Retrofit replaces {insurerCode} in each path with
 * the matching @Path argument, so the placeholder and the annotation name must stay identical.
 */
package com.welvizo.insurer.sdk.auth.data.network

import com.welvizo.insurer.sdk.auth.data.model.OtpFeatureResendRequest
import com.welvizo.insurer.sdk.auth.data.model.OtpFeatureResponse
import com.welvizo.insurer.sdk.auth.data.model.OtpFeatureVerificationRequest
import com.welvizo.insurer.sdk.auth.data.model.OtpFeatureVerificationResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface OtpFeatureNetworkService {
    @Headers(HEADER_VALUES)
    @POST(VERIFY_FEATURE_OTP_RETURNS_TOKEN)
    suspend fun verifyFeatureOTP(
        @Path("insurerCode") insurerCode: String,
        @Body request: OtpFeatureVerificationRequest
    ): OtpFeatureVerificationResponse

    @Headers(HEADER_VALUES)
    @POST("/group-policy-{insurerCode}/api/PolicyMemberApi/ReSendFeatureLevelOTPForMember")
    suspend fun requestResendFeatureOTP(
        @Path("insurerCode") insurerCode: String,
        @Body request: OtpFeatureResendRequest
    ): OtpFeatureResponse

    companion object {
        private const val VERIFY_FEATURE_OTP_RETURNS_TOKEN = "/group-policy-{insurerCode}/api/PolicyMemberApi/VerifyFeatureLevelOTPForMemberReturnsToken"
        private const val HEADER_VALUES = "Content-Type:application/json"
    }
}
