/*
 * Implements the IAM repository by turning sign-in, sign-up, OTP, logout, password and username
 * requests into calls on IamNetworkService or MembershipService, then mapping each response into a
 * status object. Most methods catch exceptions and return them as an error state inside
 * Result.success or BaseStateResult.Error. signUpUser instead returns Result.failure, and
 * verifyResetOtp and updatePassword let exceptions propagate. A successful login writes the token
 * and a user holder to Nb2bLocalStorage, may store credentials in biometric storage, and reads
 * Nb2bPermanentStorage to choose between the dashboard and the terms screen. The registration map
 * built by signUpUser is read back by requestResendRegisterOTP under the same keys.
 */
package com.da.nb2b.insurer.sdk.iam.data

import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkDataResponse
import com.da.nb2b.insurer.sdk.core.storage.Nb2bBiometricStorage
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage
import com.da.nb2b.insurer.sdk.iam.data.model.ForgetPasswordRequest
import com.da.nb2b.insurer.sdk.iam.data.model.ForgetUsernameRequest
import com.da.nb2b.insurer.sdk.iam.data.model.LoginRequestDataModel
import com.da.nb2b.insurer.sdk.iam.data.model.LogoutRequest
import com.da.nb2b.insurer.sdk.iam.data.model.OtpLoginRequest
import com.da.nb2b.insurer.sdk.iam.data.model.OtpLoginResendRequest
import com.da.nb2b.insurer.sdk.iam.data.model.OtpResetVerifyReq
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterOtpRequest
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterRequest
import com.da.nb2b.insurer.sdk.iam.data.model.ResendOtpRequest
import com.da.nb2b.insurer.sdk.iam.data.model.TokenDataModel
import com.da.nb2b.insurer.sdk.iam.data.model.TokenResponseDataModel
import com.da.nb2b.insurer.sdk.iam.data.model.UpdatePasswordReq
import com.da.nb2b.insurer.sdk.iam.data.network.IamNetworkService
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptLoginStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptOtpStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptRegisterState
import com.da.nb2b.insurer.sdk.iam.domain.model.ForgotPassword
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpLoginModel
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpLoginResendModel
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpRegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.model.RegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.repository.IamRepository
import com.da.nb2b.insurer.sdk.membership.data.network.MembershipService
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel
import javax.inject.Inject

/**
 * The class holds no mutable state of its own. All session state lives in the three injected
 * storages, and the insurer client id comes from the injected InsurerModel.
 */
class IamRepositoryImpl @Inject constructor(
    private val biometricStorage: Nb2bBiometricStorage,
    private val nb2bLocalStorage: Nb2bLocalStorage,
    private val permanentStorage: Nb2bPermanentStorage,
    private val iamNetworkService: IamNetworkService,
    private val membershipService: MembershipService,
    private val insurerModel: InsurerModel,
) : IamRepository {

    /**
     * Only checks that the stored access token is non-empty; the stored expiry is not consulted.
     */
    override fun ableToLoginToken(): Boolean = nb2bLocalStorage.getTokenModel().accessToken.isNotEmpty()

    // Sign In [STARTED]
    override suspend fun signInUser(
        username: String,
        password: String,
        isNewSession: Boolean,
        shouldEncryptUser: Boolean,
    ): Result<AdeptLoginStatus> {
        // Every exception becomes Result.success carrying LoginError with the typed credentials,
        // so callers never get Result.failure from this method.
        return try {
            // Builds the request, sends it through run, and hands the raw response to
            // mapSignInModel together with the original credentials.
            toLoginRequest(
                username = username,
                password = password,
                newSession = isNewSession,
            ).run {
                iamNetworkService.signInUser(this)
            }.run {
                mapSignInModel(
                    username,
                    password,
                    shouldEncryptUser,
                    this,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.success(AdeptLoginStatus.LoginError(e, username, password))
        }
    }

    /**
     * Yields one of four outcomes: RequestOTP when two-factor is required,
     * ActiveSessionConfirmation when another session exists, a finished login through
     * handleLoginSuccessResponse, or LoginError when the response has no data.
     */
    private fun mapSignInModel(
        username: String,
        password: String,
        shouldEncryptUser: Boolean,
        response: BaseNetworkDataResponse<TokenResponseDataModel>,
    ): Result<AdeptLoginStatus> {

        // A null requiresTwoFA counts as false, so it falls through to the no-OTP path.
        val state = response.data?.run {
            // OTP is Required
            if (this.requiresTwoFA.orDefault(false)) {
                // Biometric credentials are stored at this point, before the OTP step is verified,
                // not after it completes.
                storeEncryptedUserCredentialIfNeed(username, password, shouldEncryptUser)
                // Starts from UserHolderModel.DEFAULT, so it replaces any previously stored
                // holder. A missing otpMethod is stored as "NONE".
                nb2bLocalStorage.putUserHolderModel(
                    UserHolderModel.DEFAULT.copy(
                        username = username,
                        otpMethod = this.otpMethod.orDefault("NONE"),
                    ),
                )
                // Null response fields become empty strings, so every key is always present in the
                // map handed to the OTP step. The map includes the username and password as typed.
                val requestParamsMap: Map<String, String> = buildMap {
                    put("menu", "LoginOTP")
                    put("OTP_KEY", this@run.otpKey.orEmpty())
                    put("OTP_MESSAGE", this@run.msg.orEmpty())
                    put("USER_NAME", username)
                    put("PASSWORD", password)
                    put("otp_session", this@run.otpSession.orEmpty())
                    put("KEY_OTP_METHOD", this@run.otpMethod.orEmpty())
                }
                AdeptLoginStatus.RequestOTP(requestParamsMap)
            } else {
                // Only an explicit true triggers the confirmation, and null is treated like false.
                // Nothing is stored in this branch; the credentials are handed back inside the
                // status.
                if (this.activeSessionExists == true) {
                    AdeptLoginStatus.ActiveSessionConfirmation(this.msg.orEmpty(), username, password)
                } else {
                    storeEncryptedUserCredentialIfNeed(username, password, shouldEncryptUser)
                    nb2bLocalStorage.putUserHolderModel(
                        UserHolderModel.DEFAULT.copy(
                            username = username,
                        ),
                    )
                    // OTP not required
                    handleLoginSuccessResponse(this)
                }
            }
        } ?: AdeptLoginStatus.LoginError(
            Throwable("Something went wrong, please try again!"),
            username,
            password,
        )
        // Always a success, because failures travel inside the AdeptLoginStatus.
        return Result.success(state)
    }
    // Sign In [ENDED]

    // Sign up [STARTED]
    override suspend fun signUpUser(
        registerModel: RegisterModel,
    ): Result<AdeptRegisterState> {
        // Unlike the OTP methods, both an exception and a null data body come back as
        // Result.failure here.
        return try {
            registerModel.toRegisterNetworkRequest()
                .run {
                    membershipService.registerUser(this)
                }.data?.run {
                    // requestResendRegisterOTP reads these keys back to rebuild its request, so
                    // renaming a key here breaks resend. The booleans are stored as their toString
                    // text, e.g. true becomes "true", which toBoolean turns back into true.
                    val userInfoMap = buildMap {
                        put("menu", "RegistrationOTP")
                        put("OTP_MESSAGE", this@run.message.orEmpty())
                        put("OTP_KEY", this@run.otpKey.orEmpty())
                        put("OTP_VIA_PHONE", registerModel.isOtpViaSMS.toString())
                        put("OTP_VIA_EMAIL", registerModel.isOtpViaEmail.toString())
                        put("MEMBER_ID_KEY", this@run.memberId)
                        put("CODE_OR_NRIC", registerModel.codeOrNRIC)
                        put("dOB", registerModel.dOB)
                        put("EMAIL", registerModel.email)
                        put("PHONE_NUMBER", registerModel.phoneNumber)
                        put("COUNTRY_CODE", registerModel.countryCode)
                    }

                    Result.success(AdeptRegisterState.VerifyRegisterOTP(userInfoMap))
                } ?: Result.failure(Throwable("Something went wrong, please try again!"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // OTP Session [STARTED]
    override suspend fun verifyLoginOTP(
        optLoginModel: OtpLoginModel,
    ): Result<AdeptOtpStatus> {
        // Data with activeSessionExists true asks for confirmation, other data completes the
        // login, and null data or any exception becomes OtpError. The whole result is then wrapped
        // in Result.success.
        return try {
            // The extension adds the insurer client id to the code and otpSession from the model.
            optLoginModel.toRegisterPolicyNetworkModel()
                .let { iamNetworkService.verifyLoginOTP(it).data }
                ?.run {
                    // Active session confirmation dialog
                    if (this.activeSessionExists == true) {
                        AdeptOtpStatus.ActiveSessionConfirmation(
                            this.msg.orEmpty(),
                            optLoginModel.user,
                            optLoginModel.password,
                        )
                    } else {
                        // 2fa successful
                        handleOTPLoginSuccessResponse(this)
                    }
                } ?: AdeptOtpStatus.OtpError(
                Throwable("Something went wrong, please try again!"),
                optLoginModel.user,
                optLoginModel.password,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            AdeptOtpStatus.OtpError(
                e,
                optLoginModel.user,
                optLoginModel.password,
            )
        }.run { Result.success(this) }
    }

    /**
     * Registration OTP is verified with directSetPassword = false through the membership service, not the
     * IAM service.
     */
    override suspend fun verifyRegisterOTP(
        model: OtpRegisterModel,
    ): Result<AdeptOtpStatus> {
        return try {
            RegisterOtpRequest(
                memberId = model.memberID,
                otpKey = model.otpKey,
                otpValue = model.otpValue,
                directSetPassword = false,
            ).let { request ->
                membershipService.verifyRegisterOTP(request).data
            }?.run {
                // Successfully register user
                if (this.message.isNotEmpty()) {
                    // A non-empty message is the only success signal. Data carrying an empty
                    // message is still reported as OtpError.
                    AdeptOtpStatus.OtpRegisterSuccess(
                        message = this.message,
                    )
                } else {
                    AdeptOtpStatus.OtpError(
                        Throwable("Something went wrong, please try again!"),
                    )
                }
            } ?: AdeptOtpStatus.OtpError(
                Throwable("Something went wrong, please try again!"),
            )
        } catch (e: Exception) {
            AdeptOtpStatus.OtpError(
                e,
            )
        }.run { Result.success(this) }
    }

    /**
     * The model's otpSession is sent in the request's user field, together with the insurer client
     * id.
     */
    override suspend fun requestResendOTP(model: OtpLoginResendModel): Result<AdeptOtpStatus> {
        return try {
            OtpLoginResendRequest(
                user = model.otpSession,
                clientId = insurerModel.insurerClientId,
            ).let { otpRequest ->
                iamNetworkService.requestResendOTP(otpRequest).data
            }?.run {
                // Missing otpKey or message become empty strings, so a present data body always
                // yields OtpResendSuccess, even with an empty key.
                AdeptOtpStatus.OtpResendSuccess(
                    otpKey = this.otpKey.orEmpty(),
                    otpMessage = this.message.orEmpty(),
                )
            } ?: AdeptOtpStatus.OtpResendError(
                Throwable("Fail"),
            )
        } catch (e: Exception) {
            AdeptOtpStatus.OtpResendError(e)
        }.run { Result.success(this) }
    }

    /**
     * There is no try/catch, so network exceptions reach the caller, and a null data body is
     * returned as null.
     */
    override suspend fun verifyResetOtp(otp: String, otpSession: String): String? {
        return OtpResetVerifyReq(otp = otp, otpSession = otpSession).let {
            iamNetworkService.verifyResetOtp(it)
        }.data
    }

    /**
     * Rebuilds the resend request from the map written by signUpUser. A missing string key becomes
     * an empty string. A missing flag becomes false, because String?.toBoolean returns true only
     * for "true", ignoring case.
     */
    override suspend fun requestResendRegisterOTP(requestParamsMap: Map<String, String>): Result<AdeptOtpStatus> {
        return try {
            ResendOtpRequest(
                memberId = requestParamsMap["MEMBER_ID_KEY"] ?: "",
                otpKey = requestParamsMap["OTP_KEY"] ?: "",
                phoneCode = requestParamsMap["COUNTRY_CODE"] ?: "",
                dateOfBirth = requestParamsMap["dOB"] ?: "",
                email = requestParamsMap["EMAIL"] ?: "",
                isOtpViaEmail = requestParamsMap["OTP_VIA_EMAIL"].toBoolean(),
                isOtpViaSms = requestParamsMap["OTP_VIA_PHONE"].toBoolean(),
                nationalId = requestParamsMap["CODE_OR_NRIC"] ?: "",
                phoneNumber = requestParamsMap["PHONE_NUMBER"] ?: "",
            ).let { request -> membershipService.resendRegisterOTP(request) }.data?.run {
                AdeptOtpStatus.OtpResendSuccess(
                    otpKey = this.otpKey.orEmpty(),
                    otpMessage = this.message.orEmpty(),
                )
            } ?: AdeptOtpStatus.OtpResendError(
                Throwable("Something went wrong, please try again!"),
            )
        } catch (e: Exception) {
            AdeptOtpStatus.OtpResendError(e)
        }.run { Result.success(this) }
    }

    /**
     * The token string is built as tokenType, a space, then accessToken; for example "Bearer" and
     * "abc" give "Bearer abc".
     */
    override suspend fun updateOtpSetting(type: String): BaseStateResult<String, Throwable> = try {
        nb2bLocalStorage.getTokenModel().run {
            iamNetworkService.otpSetting(
                token = "$tokenType $accessToken",
                otpType = mapOf(
                    "otp_setting" to type,
                ),
            )
        }.data?.let {
            // The local holder's otpMethod changes only when the server returns data, so a failed
            // call leaves the stored method unchanged.
            nb2bLocalStorage.putUserHolderModel(
                userHolderDataModel = nb2bLocalStorage.getUserHolderModel().copy(
                    otpMethod = type,
                ),
            )
            // A null message becomes an empty string, so Success is returned whenever data exists.
            BaseStateResult.Success(it.message.orDefault(emptyString()))
        } ?: BaseStateResult.Error(Throwable("Something went wrong, please try again!"))
    } catch (e: Exception) {
        BaseStateResult.Error(e)
    }
    // OTP Session [ENDED]
    // Sign in [ENDED]

    // Sign out [STARTED]
    override suspend fun logoutUser(): BaseStateResult<Boolean, Throwable> {
        return try {
            // The refresh token is sent twice, once as its own argument and once inside the
            // LogoutRequest body.
            with(nb2bLocalStorage.getTokenModel()) {
                iamNetworkService.logoutUser(
                    token = "$tokenType $accessToken",
                    refreshToken = refreshToken,
                    request = LogoutRequest(refreshToken = refreshToken),
                )
            }.run {
                // Local data is cleared as soon as the call returns, whether or not data is
                // present, so even an Error result leaves local storage cleared. If the call
                // throws, nothing is cleared.
                nb2bLocalStorage.clearStoredData()

                data?.run {
                    BaseStateResult.Success(true)
                } ?: BaseStateResult.Error(Throwable("Something went wrong, please try again!"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }
    // Sign out [ENDED]

    // Forget Password/Username [STARTED]
    override suspend fun forgetPassword(email: String): BaseStateResult<ForgotPassword, Throwable> = try {
        // The email is sent as the username, with byOtpMethod set to false.
        ForgetPasswordRequest(
            username = email,
            byOtpMethod = false,
        ).run {
            iamNetworkService.forgetPassword(this).data
        }?.run {
            // Missing string fields become empty strings, and a missing resendOtpAfterSeconds
            // defaults to 300.
            ForgotPassword(
                clientId = this.clientId.orEmpty(),
                otpKey = this.otpKey.orEmpty(),
                otpMethod = this.otpMethod.orEmpty(),
                otpSession = this.otpSession.orEmpty(),
                resendOtpAfterSeconds = this.resendOtpAfterSeconds.orDefault(300),
            )
        }?.let {
            BaseStateResult.Success(it)
        } ?: BaseStateResult.Error(Throwable("Something went wrong, please try again!"))
    } catch (e: Exception) {
        e.printStackTrace()
        BaseStateResult.Error(e)
    }

    override suspend fun forgetUsername(dob: String, phoneCode: String, phoneNumber: String): BaseStateResult<String, Throwable> {
        return try {
            ForgetUsernameRequest(
                dob = dob,
                phoneCode = phoneCode,
                phoneNumber = phoneNumber,
            ).run {
                iamNetworkService.forgetUsername(this).data
            }?.run {
                // A null message becomes an empty string, so a present data body always yields
                // Success, possibly with an empty text.
                this.message.orEmpty()
            }?.let {
                BaseStateResult.Success(it)
            } ?: BaseStateResult.Error(Throwable("Something went wrong, please try again!"))
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }
    // Forget Password/Username [ENDED]

    // Update Password [STARTED]
    override suspend fun updatePassword(id: String, password: String): String? = UpdatePasswordReq(
        id = id,
        newPassword = password,
    ).run {
        // There is no try/catch here. Exceptions propagate, and a null data body makes the !!
        // throw NullPointerException, so null is returned only when message itself is null.
        iamNetworkService.updatePassword(this).data
    }!!.message
    // Update Password [ENDED]

    // region [Private Functions]
    private fun handleLoginSuccessResponse(response: TokenResponseDataModel): AdeptLoginStatus {
        // The arguments are positional. They place the response's accessToken, expiresIn,
        // refreshToken and tokenType, and fill the other three with an empty string, 0 and false,
        // so their order must match TokenDataModel's constructor.
        with(response) {
            // Store the token in the model.
            nb2bLocalStorage.putTokenModel(
                TokenDataModel(accessToken, "", 0, expiresIn, false, refreshToken, tokenType),
            )
            // This copies the holder stored just before in mapSignInModel, so the nric set there
            // is kept. Storing the holder after this call would drop iamUserId.
            nb2bLocalStorage.putUserHolderModel(
                nb2bLocalStorage.getUserHolderModel().copy(
                    iamUserId = this.userId.orDefault(""),
                ),
            )
        }
        // Acceptance of the terms is read from permanent storage, which is separate from the local
        // storage written above.
        return if (permanentStorage.isAcceptedTermCondition) {
            AdeptLoginStatus.OpenDashboard
        } else {
            AdeptLoginStatus.OpenTermCondition
        }
    }

    /**
     * Mirrors handleLoginSuccessResponse step for step but returns AdeptOtpStatus, so any change
     * to token or holder storage belongs in both.
     */
    private fun handleOTPLoginSuccessResponse(response: TokenResponseDataModel): AdeptOtpStatus {
        with(response) {
            // Store the token in the model.
            nb2bLocalStorage.putTokenModel(
                TokenDataModel(accessToken, "", 0, expiresIn, false, refreshToken, tokenType),
            )
            // Copies whatever holder is currently stored, such as the one mapSignInModel wrote
            // before asking for OTP, so its username and otpMethod survive and only iamUserId is
            // added. A null userId is stored as an empty string.
            nb2bLocalStorage.putUserHolderModel(
                nb2bLocalStorage.getUserHolderModel().copy(
                    iamUserId = this.userId.orDefault(""),
                ),
            )
        }
        return if (permanentStorage.isAcceptedTermCondition) {
            AdeptOtpStatus.OpenDashboard
        } else {
            AdeptOtpStatus.OpenTermCondition
        }
    }
    /**
     * Does nothing unless shouldEncryptUser is true. Biometric login is enabled and the username
     * recorded only when putUserCredentialInCipherTextWrapper reports that it wrote the
     * credential.
     */
    private fun storeEncryptedUserCredentialIfNeed(username: String, password: String, shouldEncryptUser: Boolean) {
        if (shouldEncryptUser) {
            if (biometricStorage.putUserCredentialInCipherTextWrapper(username, password)) {
                biometricStorage.updateBiometricLoginStatus(true)
                biometricStorage.updateUserLoggedInBiometrics(username)
            }
        }
    }

    /**
     * newSession is not sent; only the credentials are.
     */
    private fun toLoginRequest(username: String, password: String, newSession: Boolean) = LoginRequestDataModel(
        password = password,
        username = username,
    )

    /**
     * The client id comes from the injected InsurerModel, not from the OtpLoginModel.
     */
    private fun OtpLoginModel.toRegisterPolicyNetworkModel() = with(this) {
        OtpLoginRequest(
            code = this.code,
            clientId = insurerModel.insurerClientId,
            otpSession = this.otpSession,
        )
    }

    /**
     * Renames fields across models: countryCode becomes phoneCode, dOB becomes dateOfBirth,
     * isOtpViaSMS becomes isOtpViaSms, and codeOrNRIC becomes nationalId.
     */
    private fun RegisterModel.toRegisterNetworkRequest() = with(this) {
        RegisterRequest(
            phoneCode = countryCode,
            dateOfBirth = dOB,
            email = email,
            isOtpViaEmail = isOtpViaEmail,
            isOtpViaSms = isOtpViaSMS,
            nationalId = codeOrNRIC,
            phoneNumber = this.phoneNumber,
        )
    }
    // endregion
}
