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
        // This is cleared on every check, before routing, whichever screen follows.
        insurerSdk.authUseCase.resetDependantSelectedPosition()
        if (insurerSdk.authUseCase.ableToLoginToken()) {
            handleLoggedInToken()
        } else {
            _uiState.postValue(SplashUiState.OpenPreLogin)
        }
    }

    val insurerName: String
        get() = insurerSdk.insurerModel.insurerName

    private fun handleLoggedInToken() {
        // This runs before the terms and policy queries below.
        insurerSdk.authUseCase.handleLoginToken()
        // Terms are checked first, so unaccepted terms go to pre-login even when a policy is
        // selected. With multiple policies, a selection is also needed to reach the dashboard.
        val state = when {
            !insurerSdk.authUseCase.isTermsConditionShown() -> SplashUiState.OpenPreLogin
            insurerSdk.authUseCase.isMultiplePolicies() -> {
                if (insurerSdk.authUseCase.isPolicySelected()) {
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
