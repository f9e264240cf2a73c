/*
 * Authentication use case that forwards sign-in, sign-up, OTP and logout calls to the injected
 * IamRepository, mostly returning the repository's results unchanged. Only two methods add
 * behaviour of their own. logoutUser resets the shared network config's tenant and the insurer
 * model's code after a successful repository logout. verifyResetOtp turns the repository's value,
 * or any exception it throws, into a BaseStateResult.
 */
package com.da.nb2b.insurer.sdk.iam.domain.usecase

import com.welvizo.insurer.sdk.model.InsurerModel
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptLoginStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptOtpStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptRegisterState
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpLoginModel
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpLoginResendModel
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpRegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.model.RegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.repository.IamRepository
import javax.inject.Inject

/**
 * The class is declared open so it can be subclassed, and authRepository is internal so code
 * elsewhere in the same module can reach it.
 */
open class AuthUseCaseImpl @Inject constructor(
    internal val authRepository: IamRepository,
    private val insurerModel: InsurerModel,
    private val networkConfig: Nb2bNetworkConfig,
) : AuthUseCase {

    override fun ableToLoginToken() = authRepository.ableToLoginToken()

    override suspend fun signInUser(
        username: String,
        password: String,
        isNewSession: Boolean,
        shouldEncryptUser: Boolean
    ): Result<AdeptLoginStatus> =
        authRepository.signInUser(username, password, isNewSession, shouldEncryptUser)

    override suspend fun signUpUser(registerModel: RegisterModel): Result<AdeptRegisterState> =
        authRepository.signUpUser(registerModel)

    override suspend fun logoutUser(): BaseStateResult<Boolean, Throwable> {
        val result = authRepository.logoutUser()
        // A failed logout leaves tenantID and insurerCode as they were, and the repository result
        // is returned unchanged in either case.
        if (result.isSuccess) {
            // Fall back to the default tenant and insurer once logged out
            networkConfig.apply {
                tenantID = "da"
            }
            insurerModel.insurerCode = "da"
        }
        return result
    }

    override suspend fun verifyLoginOTP(optLoginModel: OtpLoginModel): Result<AdeptOtpStatus> =
        authRepository.verifyLoginOTP(optLoginModel)

    override suspend fun verifyRegisterOTP(model: OtpRegisterModel): Result<AdeptOtpStatus> =
        authRepository.verifyRegisterOTP(model)

    override suspend fun requestResendLoginOTP(model: OtpLoginResendModel): Result<AdeptOtpStatus> =
        authRepository.requestResendOTP(model)

    override suspend fun requestResendRegisterOTP(requestParamsMap: Map<String, String>): Result<AdeptOtpStatus> =
        authRepository.requestResendRegisterOTP(requestParamsMap)

    override suspend fun updateOtpSetting(type: String): BaseStateResult<String, Throwable> =
        authRepository.updateOtpSetting(type)

    override suspend fun verifyResetOtp(otp: String, otpSession: String): BaseStateResult<String, Throwable> =
        try {
            val result = authRepository.verifyResetOtp(otp, otpSession)
            // If the repository returns null, the !! throws NullPointerException, which the catch
            // below turns into Error, so callers never receive a Success wrapping null.
            BaseStateResult.Success(result!!)
        } catch (e: Exception) {
            // Any Exception thrown by the repository call also ends up here instead of propagating
            // to the caller.
            BaseStateResult.Error(e)
        }
}
