/*
 * Declares the authentication steps offered to callers, mostly mirroring IamRepository with the
 * same parameters and result types. Login OTP resending is renamed requestResendLoginOTP, and
 * verifyResetOtp wraps its outcome in BaseStateResult where the repository returns a nullable
 * String. Password update, forgotten password and username lookups are left out here.
 */
package com.da.nb2b.insurer.sdk.iam.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptLoginStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptOtpStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptRegisterState
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpLoginModel
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpLoginResendModel
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpRegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.model.RegisterModel

interface AuthUseCase {
    suspend fun signUpUser(
        registerModel: RegisterModel
    ): Result<AdeptRegisterState>

    suspend fun signInUser(
        username: String,
        password: String,
        isNewSession: Boolean,
        shouldEncryptUser: Boolean
    ): Result<AdeptLoginStatus>

    fun ableToLoginToken(): Boolean

    suspend fun logoutUser(): BaseStateResult<Boolean, Throwable>

    suspend fun verifyLoginOTP(optLoginModel: OtpLoginModel): Result<AdeptOtpStatus>

    suspend fun requestResendLoginOTP(model: OtpLoginResendModel): Result<AdeptOtpStatus>

    suspend fun verifyRegisterOTP(model: OtpRegisterModel): Result<AdeptOtpStatus>

    /**
     * The empty-map default is inherited by overrides, so BrokerAuthUseCaseImpl callers may omit
     * the map too.
     */
    suspend fun requestResendRegisterOTP(requestParamsMap: Map<String, String> = emptyMap()): Result<AdeptOtpStatus>

    suspend fun updateOtpSetting(type: String): BaseStateResult<String, Throwable>

    suspend fun verifyResetOtp(otp: String, otpSession: String): BaseStateResult<String, Throwable>
}
