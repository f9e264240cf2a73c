/*
 * Declares the identity service's HTTP calls for Retrofit: sign-in, logout, token refresh, login
 * OTP verify and resend, password and username recovery, OTP setting and password update. Each
 * method is a suspend function, so it must be called from a coroutine, and each wraps its payload
 * in BaseNetworkDataResponse. Only signInUser, refreshToken and verifyLoginOTP return
 * TokenResponseDataModel. Only logoutUser and otpSetting take an Authorization header, which the
 * caller passes in as a ready string. Every other call sends no credential header.
 */
package com.da.nb2b.insurer.sdk.iam.data.network

import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkDataResponse
import com.da.nb2b.insurer.sdk.iam.data.model.ForgetPasswordRequest
import com.da.nb2b.insurer.sdk.iam.data.model.ForgetUsernameRequest
import com.da.nb2b.insurer.sdk.iam.data.model.ForgotPasswordResp
import com.da.nb2b.insurer.sdk.iam.data.model.IamMessageDataModel
import com.da.nb2b.insurer.sdk.iam.data.model.LoginRequestDataModel
import com.da.nb2b.insurer.sdk.iam.data.model.LogoutRequest
import com.da.nb2b.insurer.sdk.iam.data.model.OtpLoginRequest
import com.da.nb2b.insurer.sdk.iam.data.model.OtpLoginResendRequest
import com.da.nb2b.insurer.sdk.iam.data.model.OtpResetVerifyReq
import com.da.nb2b.insurer.sdk.iam.data.model.RefreshTokenRequest
import com.da.nb2b.insurer.sdk.iam.data.model.TokenResponseDataModel
import com.da.nb2b.insurer.sdk.iam.data.model.UpdatePasswordReq
import com.da.nb2b.insurer.sdk.iam.data.model.UpdatePasswordResp

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Retrofit builds the implementation from these annotations, so the path and header of each method
 * come only from the constants in the companion below.
 */
interface IamNetworkService {

    /**
     * Makes a login call to sign in the user.
     *
     * @param loginReqDTO
     *
     */
    @Headers(value = [HEADER_VALUES])
    @POST(SIGN_IN_END_POINT)
    suspend fun signInUser(
        @Body loginReqDTO: LoginRequestDataModel
    ): BaseNetworkDataResponse<TokenResponseDataModel>

    /**
     * Logout User
     *
     * @param token
     * @param refreshToken
     * @param request
     */
    @Headers(value = [HEADER_VALUES])
    @POST(LOGOUT_END_POINT)
    suspend fun logoutUser(
        @Header("Authorization") token: String,
        @Header("RefreshToken") refreshToken: String,
        @Body request: LogoutRequest
    ): BaseNetworkDataResponse<IamMessageDataModel>

    /**
     * Refresh the token programmatically.
     *
     */
    @Headers(value = [HEADER_REFRESH_VALUES])
    @POST(REFRESH_TOKEN_END_POINT)
    suspend fun refreshToken(
        @Body request: RefreshTokenRequest
    ): BaseNetworkDataResponse<TokenResponseDataModel>

    /**
     * Verify the user's login OTP.
     *
     */
    @Headers(value = [HEADER_VALUES])
    @POST(VERIFY_USER_OTP_END_POINT)
    suspend fun verifyLoginOTP(@Body request: OtpLoginRequest): BaseNetworkDataResponse<TokenResponseDataModel>

    /**
     * Resend Login OTP to verify User.
     *
     */
    @Headers(value = [HEADER_VALUES])
    @POST(RESEND_LOGIN_OTP_END_POINT)
    suspend fun requestResendOTP(@Body request: OtpLoginResendRequest): BaseNetworkDataResponse<IamMessageDataModel>

    /**
     * Verify OTP for password resetting.
     *
     */
    @Headers(value = [HEADER_VALUES])
    @POST(OTP_RESET_VERIFY)
    suspend fun verifyResetOtp(@Body request: OtpResetVerifyReq): BaseNetworkDataResponse<String>

    /**
     * Set the user's OTP type.
     *
     */
    @Headers(value = [HEADER_VALUES])
    @PUT(OTP_SETTING)
    suspend fun otpSetting(
        @Header("Authorization") token: String,
        @Body otpType: Map<String, String>
    ): BaseNetworkDataResponse<IamMessageDataModel>

    /**
     * Forget Password
     *
     * @param request
     */
    @Headers(value = [HEADER_VALUES])
    @POST(FORGET_PASSWORD_END_POINT)
    suspend fun forgetPassword(
        @Body request: ForgetPasswordRequest
    ): BaseNetworkDataResponse<ForgotPasswordResp>

    /**
     * Forget Username
     *
     * @param request
     */
    @Headers(value = [HEADER_VALUES])
    @POST(FORGET_USERNAME_END_POINT)
    suspend fun forgetUsername(
        @Body request: ForgetUsernameRequest
    ): BaseNetworkDataResponse<IamMessageDataModel>

    /**
     * Updates the user's password.
     *
     */
    @Headers(value = [HEADER_VALUES])
    @POST(UPDATE_PASSWORD)
    suspend fun updatePassword(@Body request: UpdatePasswordReq): BaseNetworkDataResponse<UpdatePasswordResp>

    /**
     * Annotation arguments must be compile-time constants, so these are const val. Being private,
     * they can be read only inside this interface.
     */
    private companion object {
        // Attached through @Headers to every method except refreshToken. Retrofit adds such a
        // static header to each request of the annotated method.
        const val HEADER_VALUES = "Content-Type: application/json"
        // Used only by refreshToken, which is the one call sending this media type instead of
        // plain JSON.
        const val HEADER_REFRESH_VALUES = "Content-Type: application/json-patch+json"

        // Login, Logout & Token Refresh End-points
        const val SIGN_IN_END_POINT = "/v1/external/auth/login"
        // Every path starts with a slash. Retrofit resolves such a path against the host root of
        // the base URL, so any path segment in the base URL is dropped.
        const val LOGOUT_END_POINT = "/v1/external/auth/logout"
        const val REFRESH_TOKEN_END_POINT = "/v1/external/auth/refresh-token"

        // End-Points for OTP Login
        const val VERIFY_USER_OTP_END_POINT = "/v1/external/auth/verify-otp"
        // Resending returns only a message model. Tokens come from verifyLoginOTP, which posts to
        // the path above.
        const val RESEND_LOGIN_OTP_END_POINT = "/v1/external/auth/resend-otp"

        // End-Points for Forget Password & Username Flow
        const val OTP_RESET_VERIFY = "/v1/external/auth/verify-reset-password-otp"
        // This call returns ForgotPasswordResp, while verifying the reset OTP returns a bare
        // String payload.
        const val FORGET_PASSWORD_END_POINT = "/v1/external/auth/forget-password"
        const val FORGET_USERNAME_END_POINT = "/v1/external/auth/forget-username"

        // OTP setting
        const val OTP_SETTING = "/v1/external/user/otp-setting"

        // Password Update
        const val UPDATE_PASSWORD = "/v1/external/auth/update-password"
    }
}
