/*
 * Chooses the first screen at launch by asking the SDK's auth use case about token, terms and
 * policy state, then posting a single SplashUiState. checkLoginState is the entry point.
 */
package com.welvizo.feature.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvizo.feature.auth.model.SplashUiState
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject

internal class SplashViewModel @Inject constructor(
    private val insurerSdk: AdeptInsurerSdk,
) : ViewModel() {
    private val _uiState = MutableLiveData<SplashUiState>()
    val uiState: LiveData<SplashUiState> = _uiState.toSingleEvent()

    fun checkLoginState() {
        // Dependant selection is reset on every launch check, before the login decision.
        insurerSdk.getAuthUseCase().resetDependantSelectedPosition()
        if (insurerSdk.getAuthUseCase().ableToLoginToken()) {
            handleLoggedInToken()
        } else {
            _uiState.postValue(SplashUiState.OpenPreLogin)
        }
    }

    val insurerName: String
        get() = insurerSdk.getInsurerModel().insurerName

    /**
     * handleLoginToken runs before the checks. If terms are not yet shown, the user goes to
     * pre-login. With multiple policies and none selected, they also go to pre-login. With a
     * single policy, or a selected one, they go to the dashboard.
     */
    private fun handleLoggedInToken() {
        insurerSdk.getAuthUseCase().handleLoginToken()
        val state = when {
            !insurerSdk.getAuthUseCase().isTermsConditionShown() -> SplashUiState.OpenPreLogin
            insurerSdk.getAuthUseCase().isMultiplePolicies() -> {
                if (insurerSdk.getAuthUseCase().isPolicySelected()) {
                    SplashUiState.OpenDashboard
                } else {
                    SplashUiState.OpenPreLogin
                }
            }
            else -> SplashUiState.OpenDashboard
        }
        _uiState.postValue(state)
    }
}
