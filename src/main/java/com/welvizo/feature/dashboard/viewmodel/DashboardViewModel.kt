/*
 * Drives the dashboard screen by running dashboard, OTP and logout use cases and publishing their
 * results as status objects through two LiveData streams wrapped by toSingleEvent. Each request
 * launches in viewModelScope on the IO dispatcher and posts either the use case's success value or
 * an error status with a fixed message. Policy details, broadcast messages and logout all post to
 * the same dashboard stream, so observers tell them apart by the status subtype. A separate flag,
 * set from launch extras or directly, tells the screen whether to show biometric verification.
 */
package com.welvizo.feature.dashboard.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.auth.domain.biometric.AdeptBiometricAuthenticator
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpStatus
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase
import com.welvizo.insurer.sdk.dashboard.domain.DashboardUseCase
import com.welvizo.insurer.sdk.dashboard.domain.model.AdeptDashboardStatus
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.insurer.sdk.notification.domain.usecase.NotificationUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class DashboardViewModel @Inject constructor(
    val biometricAuthenticator: AdeptBiometricAuthenticator,
    val dependantUseCase: DependantUseCase,
    val authUseCase: AuthUseCase,
    val notificationUseCase: NotificationUseCase,
    val insurerModel: InsurerModel,
    private val dashboardUseCase: DashboardUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Readable by the screen, but it can only be changed through updateShouldShowBiometric or
     * shouldVerifyBiometric.
     */
    var shouldShowBiometric: Boolean = false
        private set

    private val _uiState = MutableLiveData<AdeptDashboardStatus>()
    val uiState: LiveData<AdeptDashboardStatus> = _uiState.toSingleEvent()

    private val _uiOtpState = MutableLiveData<AdeptOtpStatus>()
    val uiOtpState: LiveData<AdeptOtpStatus> = _uiOtpState.toSingleEvent()

    fun updateShouldShowBiometric(isShow: Boolean) {
        shouldShowBiometric = isShow
    }

    /**
     * A null bundle gives null, which orDefault turns into false. A missing key makes getBoolean
     * return false. Because && short-circuits, isBiometricLoginEnabled is called only when the
     * extra is true.
     */
    fun shouldVerifyBiometric(extra: Bundle?) {
        shouldShowBiometric = extra
            ?.getBoolean("SHOULD_SHOW_BIOMETRIC_VERIFY")
            .orDefault(false) && biometricAuthenticator.isBiometricLoginEnabled()
    }

    fun isOtpTokenAvailable(): Boolean = dashboardUseCase.isOtpTokenAvailable()

    fun getPolicyDetails() {
        // Posted before the coroutine starts, so observers receive the loading state before the
        // result.
        _uiState.postValue(AdeptDashboardStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            val response = dashboardUseCase.getPolicyDetails(dashboardUseCase.getPolicyDetailsRequest())

            // The failure's own exception is dropped and replaced by a generic message. getOrThrow
            // cannot throw here, because failure has already been handled.
            val result = if (response.isFailure) {
                AdeptDashboardStatus.PolicyDetailsError(Throwable("Something went wrong, please try again!"))
            } else {
                response.getOrThrow()
            }

            _uiState.postValue(result)
        }
    }

    fun requestFeatureOTP(mobileAppFeatureCode: String) {
        // The OTP stream is separate from the dashboard stream, so an OTP loading state does not
        // replace a pending dashboard status.
        _uiOtpState.postValue(AdeptOtpStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            val response = authUseCase.requestResendFeatureOTP(mobileAppFeatureCode)

            val result = if (response.isFailure) {
                AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!"))
            } else {
                response.getOrThrow()
            }

            _uiOtpState.postValue(result)
        }
    }

    fun checkBroadcastMessage() {
        // The request runs only when isBroadcastDismissed returns true. Unlike the other requests,
        // no InProgress status is posted first.
        if (dashboardUseCase.isBroadcastDismissed()) {
            viewModelScope.launch(dispatcher.io) {
                val response = dashboardUseCase.getBroadcastMessages()

                val result = if (response.isFailure) {
                    AdeptDashboardStatus.BroadcastMessageError(Throwable("Something went wrong, please try again!"))
                } else {
                    response.getOrThrow()
                }

                _uiState.postValue(result)
            }
        }
    }

    fun doLogout() {
        _uiState.postValue(AdeptDashboardStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            val response = dashboardUseCase.doLogoutCurrentAccount()

            val result = if (response.isFailure) {
                AdeptDashboardStatus.LogoutError(Throwable("Something went wrong, please try again!"))
            } else {
                response.getOrThrow()
            }

            _uiState.postValue(result)
        }
    }

    fun updateBroadcastDismissedState() {
        // The value passed is always false.
        dashboardUseCase.updateBroadcastDismissedState(false)
    }

}
