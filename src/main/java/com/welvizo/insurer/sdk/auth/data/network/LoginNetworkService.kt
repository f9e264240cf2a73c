/*
 * Declares Retrofit POST calls for sign-in and member registration, each paired with OTP
 * verification or resend calls. The three login calls use fixed paths and all decode into
 * LoginResponseDataModel. The four registration calls take an insurer code, which Retrofit
 * substitutes into the group-policy path. The interface does not enforce an order; the send,
 * verify and resend sequence is left to callers.
 */
package com.welvizo.insurer.sdk.auth.data.network

import com.welvizo.insurer.sdk.auth.data.model.LoginRequestDataModel
import com.welvizo.insurer.sdk.auth.data.model.LoginResponseDataModel
import com.welvizo.insurer.sdk.auth.data.model.OtpLoginRequest
import com.welvizo.insurer.sdk.auth.data.model.OtpLoginResendRequest
import com.welvizo.insurer.sdk.auth.data.model.OtpRegisterRequest
import com.welvizo.insurer.sdk.auth.data.model.OtpRegisterResponse
import com.welvizo.insurer.sdk.auth.data.model.RegisterPolicyRequest
import com.welvizo.insurer.sdk.auth.data.model.RegisterRequest
import com.welvizo.insurer.sdk.auth.data.model.RegisterResponse
import com.welvizo.insurer.sdk.auth.data.model.ResendRegisterOtpRequest
import com.welvizo.insurer.sdk.auth.data.model.ResendRegisterOtpResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface LoginNetworkService {

    @Headers(HEADER_VALUES)
    @POST(SIGN_IN_END_POINT)
    suspend fun signInUser(@Body loginReqDTO: LoginRequestDataModel): LoginResponseDataModel

    @Headers(HEADER_VALUES)
    @POST(VERIFY_USER_OTP_END_POINT)
    suspend fun verifyLoginOTP(
        @Body request: OtpLoginRequest
    ): LoginResponseDataModel

    /**
     * The resend call returns the same LoginResponseDataModel as sign-in, not a separate resend
     * type.
     */
    @Headers(HEADER_VALUES)
    @POST(RESEND_LOGIN_OTP_END_POINT)
    suspend fun requestResendOTP(
        @Body request: OtpLoginResendRequest
    ): LoginResponseDataModel

    /**
     * Despite its name, this method posts to the endpoint that sends a registration OTP. It does
     * not complete sign-up.
     */
    @Headers(HEADER_VALUES)
    @POST("/group-policy-{insurerCode}/api/MemberRegisterationApi/SendOTPForMemberRegistration")
    suspend fun signUpUser(
        @Path("insurerCode") insurerCode: String,
        @Body request: RegisterRequest
    ): RegisterResponse

    /**
     * This call shares RegisterResponse with signUpUser; only the path and the request type
     * differ.
     */
    @Headers(HEADER_VALUES)
    @POST("/group-policy-{insurerCode}/api/MemberRegisterationApi/SendOTPForPolicyMemberRegistration")
    suspend fun registrationPolicyMember(
        @Path("insurerCode") insurerCode: String,
        @Body request: RegisterPolicyRequest
    ): RegisterResponse

    /**
     * The insurer code must match the one used when the OTP was sent, because the path is built
     * from it.
     */
    @Headers(HEADER_VALUES)
    @POST("/group-policy-{insurerCode}/api/MemberRegisterationApi/VerifyOTPForMemberRegistration")
    suspend fun verifyRegisterOTP(
        @Path("insurerCode") insurerCode: String,
        @Body request: OtpRegisterRequest
    ): OtpRegisterResponse

    @Headers(HEADER_VALUES)
    @POST("/group-policy-{insurerCode}/api/MemberRegisterationApi/ReSendOTPForMemberRegistration")
    suspend fun requestResendRegisterOTP(
        @Path("insurerCode") insurerCode: String,
        @Body request: ResendRegisterOtpRequest
    ): ResendRegisterOtpResponse

    companion object {
        /**
         * Sign-in and OTP verification use the /cs/auth prefix, while resend uses /authentication,
         * so these three paths do not share one base.
         */
        private const val SIGN_IN_END_POINT = "/cs/auth/api/Login/SignInUserConcurrentwithotp"
        private const val VERIFY_USER_OTP_END_POINT = "/cs/auth/api/Login/VerifyUserOTP"
        private const val RESEND_LOGIN_OTP_END_POINT = "/authentication/api/Login/ResendUserOTP"
        private const val HEADER_VALUES = "Content-Type:application/json"
    }
}
