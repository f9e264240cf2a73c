/*
 * Chooses where the splash screen goes from stored login state, checking the v4 token first and
 * consulting v3 only when v4 cannot log in with a token. Each call posts one SplashUiState. When
 * neither version can log in, or terms are not yet accepted, or a v3 account with several policies
 * has none selected, the get-started screen opens.
 */
package com.da.b2b.feature.starter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.b2b.feature.starter.model.SplashUiState
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val v3InsurerSdk: AdeptInsurerSdk,
    private val v4AuthUseCase: AuthUseCase,
    private val permanentStorage: Nb2bPermanentStorage,
    val appConfigModel: Nb2bAppConfigModel
) : ViewModel() {

    private val _uiState = MutableLiveData<SplashUiState>()
    val uiState: LiveData<SplashUiState> = _uiState.toSingleEvent()

    fun checkLoginState() {
        if (v4AuthUseCase.ableToLoginToken()) {
            handleLoggedInTokenV4()
        } else if (v3InsurerSdk.getAuthUseCase().ableToLoginToken()) {
            // The v3 dependant selection is reset before the terms and policy checks run.
            v3InsurerSdk.getAuthUseCase().resetDependantSelectedPosition()
            handleLoggedInTokenV3()
        } else {
            _uiState.postValue(SplashUiState.OpenGetStarted)
        }
    }

    private fun handleLoggedInTokenV4() {
        if (!permanentStorage.isAcceptedTermCondition) {
            _uiState.postValue(SplashUiState.OpenGetStarted)
        } else {
            _uiState.postValue(SplashUiState.OpenDashboardV4)
        }
    }

    private fun handleLoggedInTokenV3() {
        when {
            // When the v3 terms have not been shown, get-started opens no matter how many policies
            // there are.
            v3InsurerSdk.getAuthUseCase().isTermsConditionShown().not() ->
                _uiState.postValue(SplashUiState.OpenGetStarted)
            // With several policies, the v3 dashboard opens only after a policy has been selected;
            // a single-policy account goes straight to the v3 dashboard.
            v3InsurerSdk.getAuthUseCase().isMultiplePolicies() ->
                if (v3InsurerSdk.getAuthUseCase().isPolicySelected())
                    _uiState.postValue(SplashUiState.OpenDashboardV3)
                else
                    _uiState.postValue(SplashUiState.OpenGetStarted)
            else -> _uiState.postValue(SplashUiState.OpenDashboardV3)
        }
    }
}
