/*
 * Declares the account operations: registration, sign-in and logout, login and registration OTP
 * checks and resends, password reset and update, OTP setting changes, and forgotten password or
 * username lookup. Outcomes come back in four shapes, Result, BaseStateResult, a nullable String
 * or a plain Boolean, so each caller must handle the shape its method uses.
 */
package com.da.nb2b.insurer.sdk.iam.domain.repository

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptLoginStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptOtpStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptRegisterState
import com.da.nb2b.insurer.sdk.iam.domain.model.ForgotPassword
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpLoginModel
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpLoginResendModel
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpRegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.model.RegisterModel

interface IamRepository {

    suspend fun signUpUser(
        registerModel: RegisterModel
    ): Result<AdeptRegisterState>

    suspend fun signInUser(
        username: String,
        password: String,
        isNewSession: Boolean,
        shouldEncryptUser: Boolean
    ): Result<AdeptLoginStatus>

    /**
     * The only non-suspending member, so it can be called outside a coroutine.
     */
    fun ableToLoginToken(): Boolean

    suspend fun logoutUser(): BaseStateResult<Boolean, Throwable>

    suspend fun verifyLoginOTP(optLoginModel: OtpLoginModel): Result<AdeptOtpStatus>

    suspend fun requestResendOTP(model: OtpLoginResendModel): Result<AdeptOtpStatus>

    suspend fun verifyRegisterOTP(model: OtpRegisterModel): Result<AdeptOtpStatus>

    suspend fun requestResendRegisterOTP(requestParamsMap: Map<String, String>): Result<AdeptOtpStatus>

    /**
     * Like verifyResetOtp, reports through a nullable String instead of a result wrapper.
     */
    suspend fun updatePassword(id: String, password: String): String?

    suspend fun updateOtpSetting(type: String): BaseStateResult<String, Throwable>

    suspend fun verifyResetOtp(otp: String, otpSession: String): String?

    suspend fun forgetPassword(email: String): BaseStateResult<ForgotPassword, Throwable>

    suspend fun forgetUsername(
        dob: String,
        phoneCode: String,
        phoneNumber: String,
    ): BaseStateResult<String, Throwable>
}
