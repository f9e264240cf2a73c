/*
 * Handles the member authentication data flows: password sign-in, registration, and OTP
 * verification and resend for login, registration and feature-gated actions. It also keeps a few
 * remembered preferences. Requests go out through the login and OTP feature network services, and
 * each response is mapped into a domain status: AdeptLoginStatus, AdeptOtpStatus or
 * AdeptRegisterState. Successful logins write tokens, flags and the policy list into
 * CommonStorage, and encrypted credentials for biometric login go into SecuredStorage. A separate
 * remembered SharedPreferences holds the terms flag, username and NRIC. Post-login routing reads
 * the terms flag and the stored policy list, so the list must be written before the route is
 * chosen.
 */
package com.welvizo.insurer.sdk.auth.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.welvizo.insurer.sdk.auth.data.model.LoginRequestDataModel
import com.welvizo.insurer.sdk.auth.data.model.LoginResponseDataModel
import com.welvizo.insurer.sdk.auth.data.model.MemberPolicyDataModel
import com.welvizo.insurer.sdk.auth.data.model.OtpFeatureResendRequest
import com.welvizo.insurer.sdk.auth.data.model.OtpFeatureResponse
import com.welvizo.insurer.sdk.auth.data.model.OtpFeatureVerificationRequest
import com.welvizo.insurer.sdk.auth.data.model.OtpFeatureVerificationResponse
import com.welvizo.insurer.sdk.auth.data.model.OtpLoginRequest
import com.welvizo.insurer.sdk.auth.data.model.OtpLoginResendRequest
import com.welvizo.insurer.sdk.auth.data.model.OtpRegisterRequest
import com.welvizo.insurer.sdk.auth.data.model.OtpRegisterResponse
import com.welvizo.insurer.sdk.auth.data.model.PolicyDataModel
import com.welvizo.insurer.sdk.auth.data.model.PolicyListResponse
import com.welvizo.insurer.sdk.auth.data.model.RegisterPolicyRequest
import com.welvizo.insurer.sdk.auth.data.model.RegisterRequest
import com.welvizo.insurer.sdk.auth.data.model.RegisterResponse
import com.welvizo.insurer.sdk.auth.data.model.ResendRegisterOtpRequest
import com.welvizo.insurer.sdk.auth.data.model.ResendRegisterOtpResponse
import com.welvizo.insurer.sdk.auth.data.model.TokenResponse
import com.welvizo.insurer.sdk.auth.data.network.LoginNetworkService
import com.welvizo.insurer.sdk.auth.data.network.OtpFeatureNetworkService
import com.welvizo.insurer.sdk.auth.domain.model.AdeptLoginStatus
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpOption
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpStatus
import com.welvizo.insurer.sdk.auth.domain.model.AdeptRegisterState
import com.welvizo.insurer.sdk.auth.domain.model.MemberPolicyDetailModel
import com.welvizo.insurer.sdk.auth.domain.model.OtpLoginModel
import com.welvizo.insurer.sdk.auth.domain.model.OtpLoginResendModel
import com.welvizo.insurer.sdk.auth.domain.model.PolicyHolderModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterOtpModel
import com.welvizo.insurer.sdk.auth.domain.repository.AuthRepository
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.core.persistent.SecuredStorage
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.deps.RememberSharePreferences
import com.welvizo.lib.core.utils.orDefault
import java.io.IOException
import java.net.HttpURLConnection
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Wires the three stores and two network services together. insurerModel supplies the insurer code
 * and client id that go into almost every request.
 */
internal class AuthRepositoryImpl @Inject constructor(
    private val commonStorage: CommonStorage,
    private val securedStorage: SecuredStorage,
    @RememberSharePreferences private val rememberedSharedPreferences: SharedPreferences,
    private val loginService: LoginNetworkService,
    private val otpFeatureService: OtpFeatureNetworkService,
    private val insurerModel: InsurerModel
) : AuthRepository {

    companion object {
        /**
         * These key strings are what is persisted on the device. Renaming any of them makes
         * existing installs lose the stored value.
         */
        private const val IS_TERMS_CONDITION_SELECTED = "isTermscondition"
        /**
         * Stores the remember-username toggle read by isRememberUsername, despite what the string
         * says.
         */
        private const val KEY_IS_REMEMBER_USERNAME = "islogged"
        private const val KEY_REMEMBER_USERNAME_ID = "emailId"
        private const val KEY_REMEMBER_NRIC = "remembered_nric_key"

        /**
         * Sent unchanged as the scope in both the password login request and the OTP login
         * request.
         */
        const val SCOPES = "openid profile offline_access api.medicare.operation api.medicare.admin"
    }

    /**
     * Only checks that some non-empty token is stored. Expiry is not checked here.
     */
    override fun ableToLoginToken(): Boolean = !commonStorage.token.isNullOrEmpty()

    /**
     * Falls back to false when the flag was never written, so a fresh install always routes to the
     * terms screen first.
     */
    override fun isTermsConditionShown(): Boolean = rememberedSharedPreferences.getBoolean(IS_TERMS_CONDITION_SELECTED, false)

    /**
     * Persists acceptance first, because the routing in the login methods reads this flag.
     */
    override fun agreeTermsCondition() {
        rememberedSharedPreferences.edit {
            putBoolean(IS_TERMS_CONDITION_SELECTED, true)
        }

        // With zero or one stored policy, the first one is selected automatically. An empty or
        // null list gives null from firstOrNull, so nothing is stored. With two or more policies,
        // selection is left to setSelectedPolicyHolder.
        if (!isMultiplePolicies()) {
            val policySelected = commonStorage.policyList.orEmpty().firstOrNull()
            policySelected?.let { commonStorage.storeSelectedPolicyHolder(it) }
        }
    }

    override fun isPolicySelected(): Boolean = commonStorage.isPolicySelected

    /**
     * Copies six fields of the domain model into the storage model. The selected flag of
     * PolicyHolderModel is not copied, because selection is recorded by storeSelectedPolicyHolder
     * itself.
     */
    override fun setSelectedPolicyHolder(policy: PolicyHolderModel) {
        commonStorage.storeSelectedPolicyHolder(
            PolicyDataModel(
                policy.companyName,
                policy.policyHolderID,
                policy.policyHolderName,
                policy.policyID,
                policy.policyMemberID,
                policy.policyName
            )
        )
    }

    /**
     * Rebuilds the holder list and returns the first entry whose policyHolderID equals the stored
     * selection. It returns null when nothing is stored or nothing matches.
     */
    override fun getSelectedPolicyHolder(): PolicyHolderModel? = getPolicyHolders().firstOrNull {
        it.policyHolderID == commonStorage.policyHolderSelected
    }

    /**
     * Maps each stored policy to a domain model and sets its selected flag by comparing
     * policyHolderID with the stored selection. If two policies share a holder ID, both come out
     * marked as selected.
     */
    override fun getPolicyHolders(): List<PolicyHolderModel> = commonStorage.policyList.orEmpty().map {
        PolicyHolderModel(
            it.companyName,
            it.policyHolderID,
            it.policyHolderName,
            it.policyID,
            it.policyMemberID,
            it.policyName,
            it.policyHolderID == commonStorage.policyHolderSelected
        )
    }

    /**
     * Null individualPolicyNumber and username are turned into empty strings for the domain model.
     * A null stored list yields an empty result.
     */
    override fun getMemberPolicyDetails(): List<MemberPolicyDetailModel> =
        commonStorage.memberPolicyDataModels.orEmpty().map {
            MemberPolicyDetailModel(
                it.companyId,
                it.companyName,
                it.displayLabel,
                it.givenName,
                it.individualPolicyNumber ?: "",
                it.nric,
                it.policyHolderId,
                it.policyMemberID,
                it.policyNumber,
                it.username ?: ""
            )
        }

    /**
     * Gives an empty string when nothing was saved. The ?: also covers getString returning null.
     */
    override fun getRememberedUsername(): String = rememberedSharedPreferences.getString(KEY_REMEMBER_USERNAME_ID, "") ?: ""

    override fun putRememberedUsername(username: String) {
        rememberedSharedPreferences.edit {
            putString(KEY_REMEMBER_USERNAME_ID, username)
        }
    }

    /**
     * Same empty-string fallback as getRememberedUsername, but under the NRIC key.
     */
    override fun getRememberedNric(): String = rememberedSharedPreferences.getString(KEY_REMEMBER_NRIC, "") ?: ""

    override fun putRememberedNric(nric: String) {
        rememberedSharedPreferences.edit {
            putString(KEY_REMEMBER_NRIC, nric)
        }
    }

    /**
     * Defaults to false when the toggle has never been saved.
     */
    override fun isRememberUsername(): Boolean = rememberedSharedPreferences.getBoolean(KEY_IS_REMEMBER_USERNAME, false)

    override fun updateRememberUsername(isRemember: Boolean) {
        rememberedSharedPreferences.edit {
            putBoolean(KEY_IS_REMEMBER_USERNAME, isRemember)
        }
    }

    /**
     * A null stored list counts as empty, so this is false for zero or one policy.
     */
    override fun isMultiplePolicies(): Boolean = commonStorage.policyList.orEmpty().size > 1

    /**
     * Parses the stored logged-in member ID and makes it the dependent ID. For example, "57"
     * becomes 57. A null or non-numeric value makes toInt throw. The exception is only printed,
     * and setupSplashTemporaryData is then skipped because it comes after the parse in the same
     * try.
     */
    override fun handleLoginToken() {
        try {
            val policyMemberId = commonStorage.loggedInPolicyMemberID.orEmpty().toInt()
            commonStorage.putDependentId(policyMemberId)

            commonStorage.setupSplashTemporaryData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always returns Result.success unless the coroutine is cancelled. Server rejections and local
     * exceptions both come back as an AdeptLoginStatus value, typically LoginError.
     */
    override suspend fun signInUser(
        username: String,
        password: String,
        isNewSession: Boolean,
        shouldEncryptUser: Boolean
    ): Result<AdeptLoginStatus> = try {
        // The request carries the insurer code, client id, push device id and SCOPES, built by
        // toLoginRequest.
        val response =
            loginService.signInUser(toLoginRequest(username, password, isNewSession))

        // Branch order matters. A 2FA requirement wins even if a token was returned; a token wins
        // over an active-session flag; anything else is a login error.
        val adeptLoginStatus = when {
            response.requiresTwoFA -> {
                // Credentials are encrypted before the OTP step. Biometric login is then enabled
                // even though the OTP has not been verified yet.
                storeEncryptedUserCredentialIfNeed(
                    username,
                    password,
                    shouldEncryptUser,
                )
                // Uses the server's preferred username when present, with the typed username given
                // to orDefault as the fallback. That name is what gets stored as the member
                // username.
                val preferredUsername = response.userInfo?.preferredUsername.orDefault(
                    username,
                )
                commonStorage.putMemberUsername(
                    preferredUsername
                )
                // The OTP screen gets its parameters through this map. A missing key becomes an
                // empty string, and the password is included alongside the username.
                AdeptLoginStatus.RequestOTP(
                    mapOf(
                        "menu" to "LoginOTP",
                        "OTP_KEY" to (response.key ?: ""),
                        "message" to response.msg,
                        "USER_NAME" to preferredUsername,
                        "PASSWORD" to password,
                    ),
                )
            }

            // The token branch stores credentials and the username first.
            // handleLoginSuccessResponse then writes the token, policy data and the route.
            response.tokenResponse.isError.not() -> {
                //Store user credential after got token response
                storeEncryptedUserCredentialIfNeed(
                    username,
                    password,
                    shouldEncryptUser,
                )

                val preferredUsername = response.userInfo?.preferredUsername.orDefault(
                    username,
                )
                commonStorage.putMemberUsername(
                    preferredUsername
                )

                this.handleLoginSuccessResponse(response)
            }

            // activeSessionExists is compared with true, so null counts as no active session. The
            // typed credentials come back so the caller can sign in again with a new session.
            response.activeSessionExists == true -> AdeptLoginStatus.ActiveSessionConfirmation(
                message = response.msg,
                username = username,
                password = password,
            )

            else -> AdeptLoginStatus.LoginError(
                throwable = Throwable(response.msg),
                username = username,
                password = password,
            )
        }

        Result.success(adeptLoginStatus)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation is not swallowed by the generic catch
        // below.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        // Network, parsing and keystore failures are reported as a LoginError inside a successful
        // Result, with the credentials attached.
        Result.success(AdeptLoginStatus.LoginError(e, username, password))
    }

    /**
     * Unlike signInUser, rejections here come back as Result.failure, and only the two routing
     * states are successes.
     */
    override suspend fun signUpUser(
        registerModel: RegisterModel
    ): Result<AdeptRegisterState> = try {
        val request = registerModel.toRegisterNetworkRequest()

        val response = loginService.signUpUser(
            insurerCode = insurerModel.insurerCode,
            request = request
        )

        // Success needs both the status code inside the response body to be 200 and the data's
        // isSuccess flag to be true.
        if (
            response.statusCode == HttpURLConnection.HTTP_OK &&
            response.data.isSuccess
        ) {
            // The OTP option is derived from the request's SMS and email choices. The member ID is
            // sent as text, so a numeric 12 becomes "12".
            Result.success(
                AdeptRegisterState.VerifyRegisterOTP(
                    mapOf(
                        "menu" to "RegistrationOTP",
                        "OTP_KEY" to (response.data.otpKey ?: ""),
                        "SelectedOTPOption" to request.toOtpOption().name,
                        "NRIC" to registerModel.codeOrNRIC,
                        "DOB" to registerModel.dOB,
                        "EMAIL_ID" to registerModel.email,
                        "HAND_PHONE_NO" to registerModel.handPhone,
                        "COUNTRY_CODE" to registerModel.countryCode,
                        "MEMBER_ID" to response.data.policyMemberID.toString()
                    )
                )
            )
        } else {
            // When registration is disabled for this member, the server message is used, or a
            // generic message when it is missing.
            if (!response.data.memberRegistrationEnabled) {
                Result.failure(
                    Throwable(
                        response.data.message
                            .orDefault("Something went wrong, please try again!")
                    )
                )
            } else {
                // When registration is enabled but did not succeed, a non-empty list of member
                // policies means the user must pick one. The list is stored first so the selection
                // screen can read it from CommonStorage.
                val lstPolicy = response.data.lstMemberPolicyDetails
                if (lstPolicy.isNullOrEmpty().not()) {
                    commonStorage.putPolicyMemberList(lstPolicy.orEmpty())
                    Result.success(
                        AdeptRegisterState.SelectPolicy(
                            mapOf(
                                "menu" to "RegistrationOTP",
                                "OTP_KEY" to (response.data.otpKey ?: ""),
                                "SelectedOTPOption" to request.toOtpOption().name,
                                "NRIC" to registerModel.codeOrNRIC,
                                "DOB" to registerModel.dOB,
                                "EMAIL_ID" to registerModel.email,
                                "HAND_PHONE_NO" to registerModel.handPhone,
                                "COUNTRY_CODE" to registerModel.countryCode,
                                "MEMBER_ID" to response.data.policyMemberID.toString()
                            )
                        )
                    )
                } else {
                    // No policies to choose from, so the body's customDescription becomes the
                    // error.
                    Result.failure(Throwable(response.customDescription))
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * This is the follow-up to SelectPolicy. It sends the same registration data plus the chosen
     * policyMemberID to a separate endpoint.
     */
    override suspend fun signUpPolicyMember(
        registerModel: RegisterModel
    ): Result<AdeptRegisterState> = try {
        val request = registerModel.toRegisterPolicyNetworkModel()

        val response = loginService.registrationPolicyMember(
            insurerCode = insurerModel.insurerCode,
            request = request
        )

        // Same success test as signUpUser. Any other outcome becomes a failure carrying
        // customDescription, with no policy-selection branch.
        if (
            response.statusCode == HttpURLConnection.HTTP_OK &&
            response.data.isSuccess
        ) {
            Result.success(
                AdeptRegisterState.VerifyRegisterOTP(
                    mapOf(
                        "menu" to "RegistrationOTP",
                        "OTP_KEY" to (response.data.otpKey ?: ""),
                        "SelectedOTPOption" to request.toOtpOption().name,
                        "NRIC" to registerModel.codeOrNRIC,
                        "DOB" to registerModel.dOB,
                        "EMAIL_ID" to registerModel.email,
                        "HAND_PHONE_NO" to registerModel.handPhone,
                        "COUNTRY_CODE" to registerModel.countryCode,
                        "MEMBER_ID" to response.data.policyMemberID.toString()
                    )
                )
            )
        } else {
            Result.failure(Throwable(response.customDescription))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Completes a 2FA login. Tokens and flags are written only when tokenResponse reports no
     * error.
     */
    override suspend fun verifyLoginOTP(
        optLoginModel: OtpLoginModel
    ): Result<AdeptOtpStatus> = try {
        val request = optLoginModel.toRegisterPolicyNetworkModel()
        val response = loginService.verifyLoginOTP(request)
        val adeptOtpStatus = if (response.tokenResponse.isError.not()) {
            // The OTP is marked as validated here, while password-only login in
            // handleLoginSuccessResponse marks it false. This path does not write the member name,
            // the member IDs or the dependant position.
            this.storeTokenData(response.tokenResponse)

            commonStorage.setLaunchingFirstTime(true)
            commonStorage.setBroadcastDismissed(true)
            commonStorage.setOTPValidated(true)
            // The policy list is written before the when below, because isMultiplePolicies reads
            // it back from storage.
            commonStorage.putPolicyList(
                response.policyListResponse?.policyList.orEmpty()
            )

            // Terms acceptance is checked before policy count. A member with several policies who
            // has not accepted terms goes to the terms screen first, and agreeTermsCondition later
            // handles the single-policy case.
            when {
                isTermsConditionShown().not() -> AdeptOtpStatus.OpenTermCondition
                isMultiplePolicies() -> AdeptOtpStatus.OpenPolicySelect
                else -> AdeptOtpStatus.OpenDashboard
            }
        } else {
            AdeptOtpStatus.OtpError(Throwable(response.msg))
        }

        Result.success(adeptOtpStatus)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * A rejected OTP is returned as an OtpError inside a successful Result, not as Result.failure.
     */
    override suspend fun verifyRegisterOTP(
        model: RegisterOtpModel
    ): Result<AdeptOtpStatus> = try {
        val response = loginService.verifyRegisterOTP(
            insurerCode = insurerModel.insurerCode,
            request = model.toOtpRegisterRequest()
        )

        if (
            response.statusCode == HttpURLConnection.HTTP_OK &&
            response.isSuccess
        ) {
            Result.success(
                AdeptOtpStatus.OtpRegisterSuccess(message = response.customDescription)
            )
        } else {
            Result.success(
                AdeptOtpStatus.OtpError(Throwable(response.customDescription))
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Exceptions during verification are reported with the OtpResendError type, the same type
        // used by the resend methods.
        Result.success(AdeptOtpStatus.OtpResendError(e))
    }

    /**
     * The feature name sent here is echoed back in OtpFeatureSuccess, so the caller can tell which
     * gated action was unlocked.
     */
    override suspend fun verifyFeatureOTP(
        featureName: String,
        otpCode: String
    ): Result<AdeptOtpStatus> = try {

        val response = otpFeatureService.verifyFeatureOTP(
            insurerCode = insurerModel.insurerCode,
            request = OtpFeatureVerificationRequest(
                otpValue = otpCode,
                featureName = featureName,
                policyMemberID = commonStorage.getPolicyMemberID("0").toInt(),
            )
        )

        if (
            response.statusCode == HttpURLConnection.HTTP_OK &&
            response.data.isValid
        ) {
            // On a valid code, the OTP is marked validated and the returned feature token is
            // stored. A null token is stored as an empty string.
            commonStorage.setOTPValidated(true)
            commonStorage.putOtpToken(response.data.token.orEmpty())

            Result.success(
                AdeptOtpStatus.OtpFeatureSuccess(
                    message = response.data.description
                        .orDefault("OTP verified successfully"),
                    featureName = featureName,
                )
            )
        } else {
            Result.success(
                AdeptOtpStatus.OtpError(
                    Throwable(
                        response.data.description
                            .orDefault("Something went wrong, please try again!")
                    )
                )
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.success(AdeptOtpStatus.OtpResendError(e))
    }

    /**
     * Resending a login OTP needs only the user and the client id. The insurer code is not sent.
     */
    override suspend fun requestResendOTP(
        model: OtpLoginResendModel
    ): Result<AdeptOtpStatus> = try {
        val response = loginService.requestResendOTP(
            request = OtpLoginResendRequest(
                user = model.user,
                clientId = insurerModel.insurerClientId
            )
        )

        // Both conditions are required: a response that still asks for 2FA but has no key is
        // treated as a resend error carrying the server message.
        val adeptOtpStatus = if (response.requiresTwoFA && response.key != null) {
            AdeptOtpStatus.OtpResendSuccess(
                key = response.key,
                message = response.msg
            )
        } else {
            AdeptOtpStatus.OtpResendError(Throwable(response.msg))
        }

        Result.success(adeptOtpStatus)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.success(AdeptOtpStatus.OtpResendError(e))
    }

    override suspend fun requestResendRegisterOTP(
        registerModel: RegisterModel
    ): Result<AdeptOtpStatus> = try {
        // The resend request reuses the registration details, including the policyMemberID chosen
        // during sign-up.
        val response = loginService.requestResendRegisterOTP(
            insurerCode = insurerModel.insurerCode,
            request = registerModel.toResendRegisterOtpRequest(),
        )
        val adeptOtpStatus =
            if (
                response.statusCode == HttpURLConnection.HTTP_OK &&
                response.data.isSuccess
            ) {
                // The new OTP key replaces the old one on the caller's side, and no message is
                // shown.
                AdeptOtpStatus.OtpResendSuccess(
                    key = response.data.otpKey,
                    message = ""
                )
            } else {
                AdeptOtpStatus.OtpError(Throwable(response.customDescription))
            }

        Result.success(adeptOtpStatus)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.success(AdeptOtpStatus.OtpResendError(e))
    }

    /**
     * The policy member ID comes from storage in the same way as in verifyFeatureOTP, with "0"
     * passed as the default.
     */
    override suspend fun requestResendFeatureOTP(
        featureName: String
    ): Result<AdeptOtpStatus> = try {
        val response = otpFeatureService.requestResendFeatureOTP(
            insurerCode = insurerModel.insurerCode,
            request = OtpFeatureResendRequest(
                featureName = featureName,
                policyMemberID = commonStorage.getPolicyMemberID("0").toInt()
            ),
        )
        val adeptOtpStatus =
            if (
                response.statusCode == HttpURLConnection.HTTP_OK &&
                response.data.isSuccess
            ) {
                // showToast is set only on this path, so feature resends surface the server
                // message. featureName is carried through for the caller.
                AdeptOtpStatus.OtpResendSuccess(
                    key = response.data.otpKey,
                    message = response.data.message,
                    showToast = true,
                    featureName = featureName,
                )
            } else {
                // customDescription may be null here, and orEmpty turns that into an empty error
                // message.
                AdeptOtpStatus.OtpError(Throwable(response.customDescription.orEmpty()))
            }

        Result.success(adeptOtpStatus)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.success(AdeptOtpStatus.OtpResendError(e))
    }

    /**
     * Exposes the storage reset used after password login, so callers can clear the dependant
     * selection on their own.
     */
    override fun resetDependantSelectedPosition() {
        commonStorage.setDependantSelectedPosition()
    }

    /**
     * Runs only for a password login that returned a token without 2FA. It writes session state
     * and then chooses the first screen.
     */
    private fun handleLoginSuccessResponse(
        response: LoginResponseDataModel,
    ): AdeptLoginStatus {
        // Tokens are stored before the flags and the policy data.
        storeTokenData(response.tokenResponse)

        commonStorage.setLaunchingFirstTime(true)
        commonStorage.setBroadcastDismissed(true)
        // No OTP was entered on this path, so the validated flag is explicitly cleared.
        commonStorage.setOTPValidated(false)

        // The member name is written only when a policy list response exists. A null name is
        // stored as an empty string.
        response.policyListResponse?.let {
            commonStorage.putMemberName(it.memberName.orEmpty())
        }

        // With no policies in the response, the response's own member ID (0 when absent) becomes
        // both the logged-in ID and the current ID. For example, 42 is stored as "42" in both.
        // With one or more policies, neither ID is touched here.
        if (response.policyListResponse?.policyList.orEmpty().isEmpty()) {
            val policyMemberId = response.policyListResponse?.policyMemberID.orDefault(0)

            commonStorage.putLoggedInPolicyMemberID(policyMemberId.toString())
            commonStorage.putPolicyMemberId(policyMemberId.toString())
        }

        // Written even when empty, so a previous session's list does not affect isMultiplePolicies
        // below.
        commonStorage.putPolicyList(
            policyList = response.policyListResponse?.policyList.orEmpty()
        )
        commonStorage.setDependantSelectedPosition()

        // Same routing order as verifyLoginOTP: terms first, then policy selection when more than
        // one policy is stored, otherwise the dashboard.
        return when {
            isTermsConditionShown().not() -> AdeptLoginStatus.OpenTermCondition
            isMultiplePolicies() -> AdeptLoginStatus.OpenPolicySelect
            else -> AdeptLoginStatus.OpenDashboard
        }
    }

    /**
     * Missing access or refresh tokens are stored as empty strings, and an empty access token
     * makes ableToLoginToken false.
     */
    private fun storeTokenData(tokenResponse: TokenResponse) {
        commonStorage.putToken(tokenResponse.accessToken.orEmpty())
        commonStorage.putRefreshToken(tokenResponse.refreshToken.orEmpty())
        // expiresIn is passed along with the current wall-clock time, so the expiry is anchored to
        // when the response was handled, not when it was issued.
        commonStorage.putTokenExpirationTime(tokenResponse.expiresIn, System.currentTimeMillis())
    }

    /**
     * These checked exceptions come from keystore-backed encryption. Inside signInUser the generic
     * catch turns any of them into a LoginError, even after the server accepted the login.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    private fun storeEncryptedUserCredentialIfNeed(
        username: String,
        password: String,
        shouldEncryptUser: Boolean
    ) {
        // Thanks to short-circuiting, encryption is attempted only when requested. Biometric login
        // is switched on only if the secure store reports that the credentials were saved.
        if (
            shouldEncryptUser &&
            securedStorage.putUserCredentialInCipherTextWrapper(username, password)
        ) {
            securedStorage.updateBiometricLoginStatus(true)
            securedStorage.updateUserLoggedInBiometrics(userName = username)
        }
    }

    /**
     * memberDeviceId comes from the stored push device id, so the value current at the time of the
     * call is sent.
     */
    private fun toLoginRequest(
        username: String,
        password: String,
        newSession: Boolean
    ): LoginRequestDataModel = LoginRequestDataModel(
        insurer = insurerModel.insurerCode,
        loginWithNewSession = newSession,
        memberDeviceId = commonStorage.pushDeviceId,
        clientId = insurerModel.insurerClientId,
        password = password,
        scope = SCOPES,
        user = username,
    )

    /**
     * Both flags true gives BOTH, and email alone gives EMAIL. Any other case, including neither
     * flag set, gives SMS.
     */
    private fun RegisterRequest.toOtpOption(): AdeptOtpOption = when (otpViaSMS && otpViaEmail) {
        true -> AdeptOtpOption.BOTH
        else -> if (otpViaEmail) AdeptOtpOption.EMAIL else AdeptOtpOption.SMS
    }

    /**
     * Same mapping as the RegisterRequest version, for the policy-member request type.
     */
    private fun RegisterPolicyRequest.toOtpOption(): AdeptOtpOption = when (otpViaSMS && otpViaEmail) {
        true -> AdeptOtpOption.BOTH
        else -> if (otpViaEmail) AdeptOtpOption.EMAIL else AdeptOtpOption.SMS
    }

    /**
     * Fills in SCOPES, the client id, the insurer code and the device id around the code, key and
     * credentials held by the model.
     */
    private fun OtpLoginModel.toRegisterPolicyNetworkModel(): OtpLoginRequest = OtpLoginRequest(
        scope = SCOPES,
        code = code,
        clientId = insurerModel.insurerClientId,
        memberDeviceId = commonStorage.pushDeviceId,
        insurer = insurerModel.insurerCode,
        key = key,
        user = user,
        password = password
    )

    /**
     * Same fields as toRegisterNetworkRequest, plus the policyMemberID chosen after SelectPolicy.
     */
    private fun RegisterModel.toRegisterPolicyNetworkModel(): RegisterPolicyRequest = RegisterPolicyRequest(
        insurerName = insurerModel.insurerCode,
        codeOrNRIC = codeOrNRIC,
        dOB = dOB,
        email = email,
        handPhone = handPhone,
        otpViaEmail = otpViaEmail,
        otpViaSMS = otpViaSMS,
        deviceID = commonStorage.pushDeviceId,
        countryCode = countryCode,
        policyMemberID = policyMemberID,
    )

    /**
     * The first registration request has no policy member ID, because the server may return a
     * policy list to choose from.
     */
    private fun RegisterModel.toRegisterNetworkRequest(): RegisterRequest = RegisterRequest(
        insurerName = insurerModel.insurerCode,
        codeOrNRIC = codeOrNRIC,
        dOB = dOB,
        email = email,
        handPhone = handPhone,
        otpViaEmail = otpViaEmail,
        otpViaSMS = otpViaSMS,
        deviceID = commonStorage.pushDeviceId,
        countryCode = countryCode
    )

    /**
     * Unlike the registration requests, this one carries no insurer name or device id.
     * policyMemberID is converted with toInt for this request.
     */
    private fun RegisterModel.toResendRegisterOtpRequest(): ResendRegisterOtpRequest = ResendRegisterOtpRequest(
        codeOrNRIC = codeOrNRIC,
        dOB = dOB,
        email = email,
        handPhone = handPhone,
        policyMemberID = policyMemberID.toInt(),
        otpViaEmail = otpViaEmail,
        otpViaSMS = otpViaSMS,
        countryCode = countryCode,
    )

    /**
     * The device id is taken from storage at call time. The remaining fields are copied from the
     * OTP model as they are.
     */
    private fun RegisterOtpModel.toOtpRegisterRequest(): OtpRegisterRequest = OtpRegisterRequest(
        codeOrNRIC = codeOrNRIC,
        dOB = dOB,
        email = email,
        handPhone = handPhone,
        policyMemberID = policyMemberID,
        otpValue = otpValue,
        deviceID = commonStorage.pushDeviceId,
        countryCode = countryCode,
    )
}
