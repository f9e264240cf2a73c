/*
 * Supports a settings screen by exposing the biometric authenticator, local storage and app
 * config, and by handling the one-time-password method. updateOtpSetting posts Loading, then sends
 * the method's type to the auth use case on the IO dispatcher and reports Success or Error through
 * one LiveData. getOtpSetting reads the stored method name from local storage on the same
 * dispatcher and posts the matching OtpMethod through a second LiveData. The two flows share no
 * state, so a successful update does not repost otpSettingViewState.
 */
package com.welvizo.feature.membership.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.membership.otp.OtpMethod
import com.welvizo.feature.membership.settings.model.OtpSettingUiState
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.iam.domain.biometric.AdeptBiometricAuthenticator
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    val biometricAuthenticator: AdeptBiometricAuthenticator,
    val localStorage: Nb2bLocalStorage,
    val appConfigModel: Nb2bAppConfigModel,
    private val authUseCase: AuthUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _updateOtpSetting = MutableLiveData<OtpSettingUiState>()
    val updateOtpSettingViewState: LiveData<OtpSettingUiState> = _updateOtpSetting.toSingleEvent()

    private val _otpSetting = MutableLiveData<OtpMethod>()
    val otpSettingViewState: LiveData<OtpMethod> = _otpSetting.toSingleEvent()

    fun updateOtpSetting(method: OtpMethod) {
        _updateOtpSetting.postValue(OtpSettingUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            // A successful result's payload is ignored, and Success always carries the fixed text
            // "Update success".
            when (val result = authUseCase.updateOtpSetting(method.type)) {
                is BaseStateResult.Success -> _updateOtpSetting.postValue(OtpSettingUiState.Success("Update success"))
                is BaseStateResult.Error -> _updateOtpSetting.postValue(OtpSettingUiState.Error(result.reason))
            }
        }
    }

    /**
     * No Loading state is posted here, so observers get only the resolved method.
     */
    fun getOtpSetting() {
        viewModelScope.launch(dispatcher.io) {
            val method = localStorage.getUserHolderModel().otpMethod
            // The stored string goes to OtpMethod's own lookup, which falls back to NONE when it
            // names no OtpMethod (the enum's built-in valueOf would throw instead).
            val data = OtpMethod.Companion.valueOf(method)
            _otpSetting.postValue(data)
        }
    }
}
