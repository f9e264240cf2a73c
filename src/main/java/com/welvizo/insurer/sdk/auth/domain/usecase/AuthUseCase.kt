/*
 * Declares the use-case contract for authentication, matching AuthRepository member for member in
 * parameters and return types. Some members are renamed relative to the repository:
 * requestResendLoginOTP corresponds to requestResendOTP, and the remember accessors use
 * getRemember and storeRemember where the repository uses getRemembered and putRemembered. Suspend
 * calls return Result values. The remembered NRIC, the remembered username and the selected policy
 * holder may be null.
 */
package com.welvizo.insurer.sdk.auth.domain.usecase

import com.welvizo.insurer.sdk.auth.domain.model.AdeptLoginStatus
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpStatus
import com.welvizo.insurer.sdk.auth.domain.model.AdeptRegisterState
import com.welvizo.insurer.sdk.auth.domain.model.MemberPolicyDetailModel
import com.welvizo.insurer.sdk.auth.domain.model.OtpLoginModel
import com.welvizo.insurer.sdk.auth.domain.model.OtpLoginResendModel
import com.welvizo.insurer.sdk.auth.domain.model.PolicyHolderModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterOtpModel

interface AuthUseCase {

    suspend fun signInUser(
        username: String,
        password: String,
        isNewSession: Boolean,
        shouldEncryptUser: Boolean,
    ): Result<AdeptLoginStatus>

    suspend fun signUpUser(
        registerModel: RegisterModel,
    ) : Result<AdeptRegisterState>

    suspend fun verifyLoginOTP(optLoginModel: OtpLoginModel): Result<AdeptOtpStatus>

    suspend fun requestResendLoginOTP(model: OtpLoginResendModel): Result<AdeptOtpStatus>

    fun setSelectedPolicyHolder(policy: PolicyHolderModel)

    fun getPolicyHolders(): List<PolicyHolderModel>

    suspend fun verifyRegisterOTP(model: RegisterOtpModel): Result<AdeptOtpStatus>

    fun updateRememberUsername(isRemember: Boolean)

    fun getRememberNric():String?

    fun getRememberUsername():String?

    fun storeRememberNric(nric: String)

    fun storeRememberUsername(username: String)

    fun handleLoginToken()

    fun ableToLoginToken():Boolean

    fun isTermsConditionShown():Boolean

    fun agreeTermsCondition()

    fun isRememberUsername(): Boolean

    suspend fun requestResendFeatureOTP(featureName:String): Result<AdeptOtpStatus>

    /**
     * Resending a registration OTP takes the full RegisterModel rather than the RegisterOtpModel
     * used to verify it.
     */
    suspend fun requestResendRegisterOTP(registerModel: RegisterModel): Result<AdeptOtpStatus>

    suspend fun verifyFeatureOTP(featureName: String,otpCode: String): Result<AdeptOtpStatus>

    suspend fun signUpPolicyMember(registerModel: RegisterModel): Result<AdeptRegisterState>

    fun getMemberPolicyDetails():List<MemberPolicyDetailModel>

    fun isPolicySelected():Boolean

    fun resetDependantSelectedPosition()

    /**
     * The result is nullable, so callers must handle no holder being returned.
     */
    fun getSelectedPolicyHolder():PolicyHolderModel?

    fun isMultiplePolicies():Boolean
}
