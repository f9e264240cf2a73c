/*
 * Drives an OTP screen that verifies and resends a one-time code for three flows, chosen by the
 * "menu" string in the caller's Bundle: login, password reset and registration. Each entry point
 * posts InProgress, launches a coroutine on the IO dispatcher, calls AuthUseCase or
 * ForgetPasswordUseCase, and posts either the returned status or an error status to a single
 * LiveData that the view observes. Bundle values are read with an emptyString() default or
 * orEmpty(), so missing keys reach the use cases as non-null strings.
 */
package com.da.b2b.feature.member.iam.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptOtpStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpLoginModel
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpLoginResendModel
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpRegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase
import com.da.nb2b.insurer.sdk.iam.domain.usecase.ForgetPasswordUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OtpViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val forgetPassword: ForgetPasswordUseCase,
    private val dispatcher: CoroutinesDispatcherProvider,
) : ViewModel() {

    /**
     * Written only through postValue, because updates come from IO-dispatcher coroutines as well
     * as from the calling thread.
     */
    private val _uiState = MutableLiveData<AdeptOtpStatus>()
    val uiState: LiveData<AdeptOtpStatus> = _uiState.toSingleEvent()

    fun verifyOtp(otpCode: String, otpKey: String, bundle: Bundle) {
        // A menu value matching no branch posts nothing here, unlike resendOtp, which posts an
        // OtpError. The reset branch posts InProgress inside verifyOtpReset instead of here.
        when (bundle.getString("menu", emptyString())) {
            "LoginOTP" -> {
                _uiState.postValue(AdeptOtpStatus.InProgress)
                verifyLoginOtp(otpCode, otpKey, bundle)
            }

            "VALUE_MENU_RESET" -> {
                // Read without a default, so it can be null; orEmpty() turns a missing session
                // into an empty string. The otpKey argument is not used in the reset flow.
                val otpSession = bundle.getString("otp_session")
                verifyOtpReset(otpCode, otpSession.orEmpty())
            }

            "RegistrationOTP" -> {
                _uiState.postValue(AdeptOtpStatus.InProgress)
                verifyRegisterOtp(otpCode, bundle, otpKey)
            }
        }
    }

    fun resendOtp(bundle: Bundle, otpKey: String) {
        when (bundle.getString("menu", emptyString())) {
            "LoginOTP" -> {
                _uiState.postValue(AdeptOtpStatus.InProgress)
                requestResendLoginOtp(bundle)
            }

            "VALUE_MENU_RESET" -> {
                // The reset resend sends the EMAIL entry as the username for the forget-password
                // request and ignores otpKey.
                val email = bundle.getString("EMAIL")
                resendResetOtp(email.orEmpty())
            }

            "RegistrationOTP" -> {
                _uiState.postValue(AdeptOtpStatus.InProgress)
                requestResendRegisterOtp(bundle, otpKey)
            }

            else -> {
                // An unknown or missing menu yields an error at once, with no use-case call.
                val errorMsg = Throwable("Something went wrong, please try again!")
                _uiState.postValue(AdeptOtpStatus.OtpError(errorMsg))
            }
        }
    }

    private fun verifyLoginOtp(otpCode: String, otpKey: String, bundle: Bundle) {
        val userName = bundle.getString("USER_NAME", emptyString())
        val password = bundle.getString("PASSWORD", emptyString())
        val otpSession = bundle.getString("otp_session", emptyString())
        // Login verification sends the stored user name, password and session along with the key
        // and code.
        val otpLoginModel = OtpLoginModel(
            key = otpKey, code = otpCode, user = userName,
            password = password, otpSession = otpSession
        )
        viewModelScope.launch(dispatcher.io) {
            val result = authUseCase.verifyLoginOTP(otpLoginModel)
            // A failed result becomes an OtpError that also carries the user and password from the
            // model, which the other flows' errors do not.
            _uiState.postValue(result.getOrElse {
                AdeptOtpStatus.OtpError(
                    Throwable("Something went wrong, please try again!"),
                    otpLoginModel.user,
                    otpLoginModel.password
                )
            })
        }
    }

    private fun verifyRegisterOtp(otpValue: String, bundle: Bundle, otpKey: String) {
        viewModelScope.launch(dispatcher.io) {
            // The Bundle is read inside the coroutine, after the launch, rather than before it as
            // in verifyLoginOtp.
            val memberId = bundle.getString("MEMBER_ID_KEY", emptyString())
            val model = OtpRegisterModel(memberId, otpKey, otpValue)
            val result = authUseCase.verifyRegisterOTP(model)
            _uiState.postValue(result.getOrElse {
                AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!"))
            })
        }
    }

    private fun verifyOtpReset(otpValue: String, otpSession: String) {
        _uiState.postValue(AdeptOtpStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            val result = authUseCase.verifyResetOtp(otpValue, otpSession)
            // Unlike the getOrElse flows, the reset flow keeps the use case's own error reason
            // instead of a fixed message.
            when (result) {
                is BaseStateResult.Error -> {
                    _uiState.postValue(AdeptOtpStatus.OtpError(result.reason))
                }
                is BaseStateResult.Success -> {
                    _uiState.postValue(AdeptOtpStatus.OtpResetSuccess(result.data))
                }
            }
        }
    }

    private fun requestResendLoginOtp(bundle: Bundle) {
        viewModelScope.launch(dispatcher.io) {
            // Resending a login OTP needs only the current otp_session; user name and password are
            // not sent.
            val otpSession = bundle.getString("otp_session", emptyString())
            val otpLoginResendModel = OtpLoginResendModel(
                otpSession = otpSession,
            )
            _uiState.postValue(
                authUseCase.requestResendLoginOTP(otpLoginResendModel).getOrElse {
                    AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!"))
                })
        }
    }

    private fun requestResendRegisterOtp(bundle: Bundle, otpKey: String) {
        viewModelScope.launch(dispatcher.io) {
            // Every identity and contact value is forwarded as a string map keyed by the same
            // names as the Bundle, each defaulting to emptyString() when absent.
            val requestMap = mapOf<String, String>(
                "OTP_KEY" to otpKey,
                "OTP_VIA_PHONE" to bundle.getString("OTP_VIA_PHONE", emptyString()),
                "OTP_VIA_EMAIL" to bundle.getString("OTP_VIA_EMAIL", emptyString()),
                "MEMBER_ID_KEY" to bundle.getString("MEMBER_ID_KEY", emptyString()),
                "CODE_OR_NRIC" to
                        bundle.getString("CODE_OR_NRIC", emptyString()),
                "dOB" to bundle.getString("dOB", emptyString()),
                "EMAIL" to bundle.getString("EMAIL", emptyString()),
                "PHONE_NUMBER" to bundle.getString("PHONE_NUMBER", emptyString()),
                "COUNTRY_CODE" to bundle.getString("COUNTRY_CODE", emptyString())
            )
            _uiState.postValue(
                authUseCase.requestResendRegisterOTP(requestMap).getOrElse {
                    AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!"))
                })
        }
    }

    private fun resendResetOtp(username: String) {
        _uiState.postValue(AdeptOtpStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            // forgetPassword is called like a function, so the use case is invoked through its
            // invoke operator.
            when (val result = forgetPassword(username)) {
                is BaseStateResult.Error -> {
                    // Failures here are posted as OtpResendError, a different status from the
                    // OtpError used by every other path.
                    _uiState.postValue(AdeptOtpStatus.OtpResendError(result.reason))
                }
                is BaseStateResult.Success -> {
                    // Suspends this coroutine for 300 ms before posting; the calling thread is not
                    // blocked.
                    delay(300)
                    // Passes the otpKey from the forget-password response to the view, which can
                    // use it for the next verification.
                    _uiState.postValue(
                        AdeptOtpStatus.OtpResendSuccess(result.data.otpKey, emptyString())
                    )
                }
            }
        }

    }
}
