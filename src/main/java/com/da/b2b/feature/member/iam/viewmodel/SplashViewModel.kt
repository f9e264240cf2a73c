/*
 * Decides where the app goes at launch, synchronously and with no coroutine. checkLoginState posts
 * OpenDashboard only when the auth use case reports a usable login token and permanent storage
 * says the terms were accepted. In every other case it posts OpenPreLogin.
 */
package com.da.b2b.feature.member.iam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.b2b.feature.member.iam.model.SplashUiState
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val permanentStorage: Nb2bPermanentStorage
) : ViewModel() {
    private val _uiState: MutableLiveData<SplashUiState> = MutableLiveData()
    val uiState: LiveData<SplashUiState> = _uiState.toSingleEvent()

    fun checkLoginState() {
        if (authUseCase.ableToLoginToken()) {
            handleLoggedInToken()
        } else {
            _uiState.postValue(
                SplashUiState.OpenPreLogin
            )
        }
    }

    private fun handleLoggedInToken() {
        // A usable token is not enough on its own: without accepted terms the user is sent to
        // pre-login.
        val state = if (!permanentStorage.isAcceptedTermCondition) {
            SplashUiState.OpenPreLogin
        } else {
            SplashUiState.OpenDashboard
        }
        _uiState.postValue(state)
    }
}
