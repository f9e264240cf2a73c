/*
 * Declares the data-side contract for authentication: password sign-in, member and policy-member
 * sign-up, OTP verification and resending, policy-holder selection, remembered NRIC and username,
 * and terms-and-conditions acceptance. Calls that may suspend return a Result wrapping a status or
 * state model. Selection, remembered-value and flag accessors are plain synchronous calls. The
 * remembered NRIC, the remembered username and the selected policy holder come back nullable, so
 * callers must cope with nothing being stored.
 */
package com.welvizo.insurer.sdk.auth.domain.repository

import com.welvizo.insurer.sdk.auth.domain.model.AdeptLoginStatus
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpStatus
import com.welvizo.insurer.sdk.auth.domain.model.AdeptRegisterState
import com.welvizo.insurer.sdk.auth.domain.model.MemberPolicyDetailModel
import com.welvizo.insurer.sdk.auth.domain.model.OtpLoginModel
import com.welvizo.insurer.sdk.auth.domain.model.OtpLoginResendModel
import com.welvizo.insurer.sdk.auth.domain.model.PolicyHolderModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterOtpModel

interface AuthRepository {

    suspend fun signInUser(
        username: String,
        password: String,
        isNewSession: Boolean,
        shouldEncryptUser: Boolean,
    ): Result<AdeptLoginStatus>

    suspend fun signUpUser(
        registerModel: RegisterModel,
    ) : Result<AdeptRegisterState>

    /**
     * Each OTP flow has its own input: login verification takes an OtpLoginModel, registration
     * verification takes a RegisterOtpModel, and feature verification takes a bare feature name
     * and code.
     */
    suspend fun verifyLoginOTP(optLoginModel: OtpLoginModel): Result<AdeptOtpStatus>

    suspend fun requestResendOTP(model: OtpLoginResendModel): Result<AdeptOtpStatus>

    fun setSelectedPolicyHolder(policy: PolicyHolderModel)

    fun getPolicyHolders(): List<PolicyHolderModel>

    suspend fun verifyRegisterOTP(model: RegisterOtpModel): Result<AdeptOtpStatus>

    fun updateRememberUsername(isRemember: Boolean)

    fun putRememberedNric(nric: String)

    fun putRememberedUsername(username: String)

    fun handleLoginToken()

    fun getRememberedNric():String?

    fun getRememberedUsername():String?

    fun ableToLoginToken():Boolean

    fun isTermsConditionShown():Boolean

    fun agreeTermsCondition()

    fun isRememberUsername(): Boolean

    /**
     * The same featureName string keys both this resend and verifyFeatureOTP.
     */
    suspend fun requestResendFeatureOTP(featureName:String): Result<AdeptOtpStatus>

    suspend fun requestResendRegisterOTP(registerModel: RegisterModel): Result<AdeptOtpStatus>

    suspend fun verifyFeatureOTP(featureName: String,otpCode: String): Result<AdeptOtpStatus>

    /**
     * Takes the same RegisterModel and returns the same AdeptRegisterState type as signUpUser.
     */
    suspend fun signUpPolicyMember(registerModel: RegisterModel):Result<AdeptRegisterState>

    fun getMemberPolicyDetails():List<MemberPolicyDetailModel>

    fun isPolicySelected():Boolean

    fun resetDependantSelectedPosition()

    fun getSelectedPolicyHolder():PolicyHolderModel?

    fun isMultiplePolicies():Boolean
}
