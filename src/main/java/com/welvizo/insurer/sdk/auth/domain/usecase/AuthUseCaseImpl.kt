/*
 * Forwards every authentication operation, unchanged, to an injected AuthRepository and keeps no
 * state of its own. Session flags, remembered username and NRIC, terms acceptance and the selected
 * policy holder all live behind the repository, and results come back exactly as the repository
 * returns them. The suspend members (sign-in, sign-up, OTP verification and resend) must be called
 * from a coroutine; the others return without suspending.
 */
package com.welvizo.insurer.sdk.auth.domain.usecase

import com.welvizo.insurer.sdk.auth.domain.model.MemberPolicyDetailModel
import com.welvizo.insurer.sdk.auth.domain.model.OtpLoginModel
import com.welvizo.insurer.sdk.auth.domain.model.OtpLoginResendModel
import com.welvizo.insurer.sdk.auth.domain.model.PolicyHolderModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterOtpModel
import com.welvizo.insurer.sdk.auth.domain.repository.AuthRepository
import javax.inject.Inject

/**
 * Created by dependency injection; the repository is its only collaborator.
 */
internal class AuthUseCaseImpl @Inject constructor(private val authRepository: AuthRepository) : AuthUseCase {

    override fun ableToLoginToken() = authRepository.ableToLoginToken()

    override fun isTermsConditionShown() = authRepository.isTermsConditionShown()

    override fun agreeTermsCondition() = authRepository.agreeTermsCondition()

    override fun isMultiplePolicies(): Boolean = authRepository.isMultiplePolicies()

    override fun isPolicySelected(): Boolean = authRepository.isPolicySelected()

    override fun setSelectedPolicyHolder(policy: PolicyHolderModel) =
        authRepository.setSelectedPolicyHolder(policy)

    override fun getSelectedPolicyHolder() = authRepository.getSelectedPolicyHolder()

    override fun getPolicyHolders() = authRepository.getPolicyHolders()

    override fun getMemberPolicyDetails(): List<MemberPolicyDetailModel> =
        authRepository.getMemberPolicyDetails()

    override fun handleLoginToken() = authRepository.handleLoginToken()

    override fun isRememberUsername() = authRepository.isRememberUsername()

    override fun updateRememberUsername(isRemember: Boolean) =
        authRepository.updateRememberUsername(isRemember)

    /**
     * The use-case name differs from the repository's. Reads map to getRememberedUsername and the
     * store call maps to putRememberedUsername, and the NRIC pair below follows the same get/put
     * mapping.
     */
    override fun getRememberUsername() = authRepository.getRememberedUsername()

    override fun storeRememberUsername(username: String) =
        authRepository.putRememberedUsername(username)

    override fun getRememberNric() = authRepository.getRememberedNric()

    override fun storeRememberNric(nric: String) =
        authRepository.putRememberedNric(nric)
    /**
     * Both flags pass through untouched, so the repository alone decides what isNewSession and
     * shouldEncryptUser change.
     */
    override suspend fun signInUser(
        username: String,
        password: String,
        isNewSession: Boolean,
        shouldEncryptUser: Boolean
    ) =
        authRepository.signInUser(username, password, isNewSession, shouldEncryptUser)

    override suspend fun signUpUser(registerModel: RegisterModel) =
        authRepository.signUpUser(registerModel)

    /**
     * Takes the same RegisterModel as signUpUser but goes to a separate repository call.
     */
    override suspend fun signUpPolicyMember(registerModel: RegisterModel) =
        authRepository.signUpPolicyMember(registerModel)

    override suspend fun verifyLoginOTP(optLoginModel: OtpLoginModel) =
        authRepository.verifyLoginOTP(optLoginModel)

    override suspend fun verifyRegisterOTP(model: RegisterOtpModel) =
        authRepository.verifyRegisterOTP(model)

    override suspend fun verifyFeatureOTP(featureName: String, otpCode: String) =
        authRepository.verifyFeatureOTP(featureName, otpCode)

    /**
     * Login resend maps to the repository's generic requestResendOTP, while register and feature
     * resends each have their own repository method.
     */
    override suspend fun requestResendLoginOTP(model: OtpLoginResendModel) =
        authRepository.requestResendOTP(model)

    override suspend fun requestResendRegisterOTP(registerModel: RegisterModel) =
        authRepository.requestResendRegisterOTP(registerModel)

    override suspend fun requestResendFeatureOTP(featureName: String) =
        authRepository.requestResendFeatureOTP(featureName)

    override fun resetDependantSelectedPosition() =
        authRepository.resetDependantSelectedPosition()
}
