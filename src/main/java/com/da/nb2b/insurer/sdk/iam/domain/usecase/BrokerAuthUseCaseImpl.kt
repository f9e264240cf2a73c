/*
 * Adapts the general authentication use case for brokers by routing registration, its OTP check
 * and OTP resend to BrokerRepository, while every other step is inherited from AuthUseCaseImpl,
 * which receives the IamRepository. Sign-in adds an email check through BrokerRepository before
 * delegating to the parent's sign-in.
 */
package com.da.nb2b.insurer.sdk.iam.domain.usecase

import com.welvizo.insurer.sdk.model.InsurerModel
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptLoginStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptOtpStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptRegisterState
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpRegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.model.RegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.repository.BrokerRepository
import com.da.nb2b.insurer.sdk.iam.domain.repository.IamRepository
import javax.inject.Inject

class BrokerAuthUseCaseImpl @Inject constructor(
    authRepository: IamRepository,
    private val brokerRepository: BrokerRepository,
    insurerModel: InsurerModel,
    networkConfig: Nb2bNetworkConfig
): AuthUseCaseImpl(
    authRepository,
    insurerModel,
    networkConfig
) {
    override suspend fun signUpUser(registerModel: RegisterModel): Result<AdeptRegisterState> =
        brokerRepository.signUpUser(registerModel)


    override suspend fun verifyRegisterOTP(model: OtpRegisterModel): Result<AdeptOtpStatus> =
        brokerRepository.verifyRegisterOTP(model)

    override suspend fun requestResendRegisterOTP(requestParamsMap: Map<String, String>): Result<AdeptOtpStatus> =
        brokerRepository.requestResendRegisterOTP(requestParamsMap)

    override suspend fun signInUser(
        username: String,
        password: String,
        isNewSession: Boolean,
        shouldEncryptUser: Boolean
    ): Result<AdeptLoginStatus> {
        return try {
            // The username is checked with validateByEmail; a false result returns a failure
            // without calling the parent sign-in.
            val validateUsername = brokerRepository.validateByEmail(username)
            // All four arguments pass through unchanged.
            if (validateUsername) super.signInUser(username, password, isNewSession, shouldEncryptUser)
            else Result.failure(Throwable("Validate a fail"))
        } catch (ex: Exception) {
            // Exceptions from either the check or the parent sign-in become a failed Result rather
            // than propagating.
            Result.failure(ex)
        }
    }
}
