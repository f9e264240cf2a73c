/*
 * Drives an OTP screen for three flows: registration, feature unlock and login. The "menu" string
 * in the screen's Bundle chooses the flow. verifyOtp and resendOtp post InProgress, then call a
 * private helper that reads that flow's fields from the Bundle, builds a request model and calls
 * AuthUseCase on the IO dispatcher. Each helper then posts one AdeptOtpStatus: either the use
 * case's success value or OtpError with a fixed message. The insurer code from the SDK only picks
 * layout options.
 */
package com.welvizo.feature.auth.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpOption
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpStatus
import com.welvizo.insurer.sdk.auth.domain.model.OtpLoginModel
import com.welvizo.insurer.sdk.auth.domain.model.OtpLoginResendModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterOtpModel
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The injected dispatcher provides the IO context that every request coroutine launches on.
 */
class OtpViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val sdk: AdeptInsurerSdk,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Written only with postValue, because most writes happen inside coroutines on the IO
     * dispatcher rather than the main thread.
     */
    private val _uiState = MutableLiveData<AdeptOtpStatus>()
    /**
     * Observers receive the toSingleEvent wrapper, never the mutable source itself.
     */
    val uiState: LiveData<AdeptOtpStatus> = _uiState.toSingleEvent()

    /**
     * True only when the insurer code equals "axa" exactly, and the comparison is case-sensitive.
     */
    fun shouldChangeBackground(): Boolean {
        return sdk.getInsurerModel().insurerCode == "axa"
    }

    /**
     * True for every insurer code except "alz", including an empty code.
     */
    fun shouldWrapContentWidthCta(): Boolean {
        return sdk.getInsurerModel().insurerCode != "alz"
    }

    fun verifyOtp(otpCode: String, otpKey: String, bundle: Bundle) {
        // A missing "menu" key becomes "", which matches no branch, so verifyOtp posts nothing and
        // the UI state stays as it was.
        val menu = bundle.getString("menu") ?: ""
        when (menu) {
            "RegistrationOTP" -> {
                _uiState.postValue(AdeptOtpStatus.InProgress)
                verifyRegisterOtp(otpCode, bundle)
            }
            "FeatureOTP" -> {
                _uiState.postValue(AdeptOtpStatus.InProgress)
                verifyFeatureOtp(otpCode, bundle)
            }
            "LoginOTP" -> {
                _uiState.postValue(AdeptOtpStatus.InProgress)
                verifyLoginOtp(otpCode, otpKey, bundle)
            }
        }
    }

    fun resendOtp(bundle: Bundle) {
        // Unlike verifyOtp, a missing or unknown menu here falls to the else branch and posts
        // OtpError instead of being ignored.
        val menu = bundle.getString("menu") ?: ""
        when (menu) {
            "RegistrationOTP" -> {
                _uiState.postValue(AdeptOtpStatus.InProgress)
                requestResendRegisterOtp(bundle)
            }
            "FeatureOTP" -> {
                _uiState.postValue(AdeptOtpStatus.InProgress)
                requestResendFeatureOtp(bundle)
            }
            "LoginOTP" -> {
                _uiState.postValue(AdeptOtpStatus.InProgress)
                requestResendLoginOtp(bundle)
            }
            else -> {
                _uiState.postValue(AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!")))
            }
        }
    }

    private fun verifyLoginOtp(otpCode: String, otpKey: String, bundle: Bundle) {
        // Missing USER_NAME or PASSWORD entries become "" through getString's default, and the
        // model is built on the caller's thread before the coroutine starts.
        val userName = bundle.getString("USER_NAME", "")
        val password = bundle.getString("PASSWORD", "")
        val model = OtpLoginModel(
            key = otpKey,
            code = otpCode,
            user = userName,
            password = password
        )
        viewModelScope.launch(dispatcher.io) {
            val result = authUseCase.verifyLoginOTP(model)
            // On failure the Result's exception is dropped and replaced by a generic message. On
            // success getOrThrow returns the use case's status and cannot throw, because isFailure
            // was already checked.
            _uiState.postValue(
                if (result.isFailure) AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!")) else result.getOrThrow()
            )
        }
    }

    private fun verifyRegisterOtp(otpCode: String, bundle: Bundle) {
        viewModelScope.launch(dispatcher.io) {
            val nric = bundle.getString("NRIC") ?: ""
            val dob = bundle.getString("DOB") ?: ""
            val emailId = bundle.getString("EMAIL_ID") ?: ""
            val handyPhone = bundle.getString("HAND_PHONE_NO") ?: ""
            val countryCode = bundle.getString("COUNTRY_CODE") ?: ""
            val memberId = bundle.getString("MEMBER_ID") ?: ""

            // RegisterOtpModel is built positionally, so the argument order (memberId, then OTP
            // code, then country code) must match its constructor.
            val model = RegisterOtpModel(
                nric,
                dob,
                emailId,
                handyPhone,
                memberId,
                otpCode, countryCode
            )
            val result = authUseCase.verifyRegisterOTP(model)
            _uiState.postValue(
                if (result.isFailure) AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!")) else result.getOrThrow()
            )
        }
    }

    private fun verifyFeatureOtp(otpCode: String, bundle: Bundle) {
        viewModelScope.launch(dispatcher.io) {
            val featureName = bundle.getString("FEATURE_NAME") ?: ""
            // A missing FEATURE_NAME is passed on as an empty feature name alongside the entered
            // code.
            val result = authUseCase.verifyFeatureOTP(featureName, otpCode)
            _uiState.postValue(
                if (result.isFailure) AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!")) else result.getOrThrow()
            )
        }
    }

    private fun requestResendLoginOtp(bundle: Bundle) {
        viewModelScope.launch(dispatcher.io) {
            val userName = bundle.getString("USER_NAME", "")
            // Resending a login OTP needs only the user name, so the password and OTP key are not
            // read here.
            val model = OtpLoginResendModel(userName)
            val result = authUseCase.requestResendLoginOTP(model)
            _uiState.postValue(
                if (result.isFailure) AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!")) else result.getOrThrow()
            )
        }
    }

    private fun requestResendRegisterOtp(bundle: Bundle) {
        viewModelScope.launch(dispatcher.io) {
            val otpOption = bundle.getString("SelectedOTPOption") ?: ""
            // The option is matched by enum name ignoring case, so "sms" selects SMS. A missing or
            // unknown value gives null.
            val selectedOption = AdeptOtpOption.values()
                .firstOrNull { it.name.equals(otpOption, ignoreCase = true) }
            val nric = bundle.getString("NRIC") ?: ""
            val dob = bundle.getString("DOB") ?: ""
            val emailId = bundle.getString("EMAIL_ID") ?: ""
            val mobile = bundle.getString("HAND_PHONE_NO") ?: ""
            // For example, BOTH sets isEmail and isSms to true, EMAIL sets only isEmail, and null
            // leaves both false.
            val isEmail =
                (selectedOption == AdeptOtpOption.EMAIL || selectedOption == AdeptOtpOption.BOTH)
            val isSms =
                (selectedOption == AdeptOtpOption.SMS || selectedOption == AdeptOtpOption.BOTH)
            val countryCode = bundle.getString("COUNTRY_CODE") ?: ""
            val memberId = bundle.getString("MEMBER_ID") ?: ""

            // Also positional. Here countryCode comes before memberId, which is the reverse of
            // their order in RegisterOtpModel.
            val model = RegisterModel(
                nric,
                dob,
                emailId,
                mobile,
                isEmail,
                isSms,
                countryCode, memberId
            )
            val result = authUseCase.requestResendRegisterOTP(model)
            _uiState.postValue(
                if (result.isFailure) AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!")) else result.getOrThrow()
            )
        }
    }

    private fun requestResendFeatureOtp(bundle: Bundle) {
        viewModelScope.launch(dispatcher.io) {
            val featureName = bundle.getString("FEATURE_NAME") ?: ""
            // A feature resend sends only the feature name, with no code or channel choice.
            val result = authUseCase.requestResendFeatureOTP(featureName)
            _uiState.postValue(
                if (result.isFailure) AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!")) else result.getOrThrow()
            )
        }
    }
}
