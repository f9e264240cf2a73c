/*
 * Serves the terms-and-conditions link from the app config and records when the user accepts the
 * terms.
 */
package com.da.b2b.feature.member.iam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.b2b.feature.member.iam.model.TermConditionUiState
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage
import javax.inject.Inject

class TermConditionViewModel @Inject constructor(
    private val permanentStorage: Nb2bPermanentStorage,
    private val insurerModel: Nb2bAppConfigModel,
) : ViewModel() {
    private val _uiState: MutableLiveData<TermConditionUiState> = MutableLiveData()
    val uiState: LiveData<TermConditionUiState> = _uiState.toSingleEvent()

    fun getTermConditionLink(): String {
        return insurerModel.termConditionURL
    }

    fun acceptContinueTnC() {
        // Acceptance is stored before navigating. On later launches, SplashViewModel then opens
        // the dashboard whenever a login token is usable.
        permanentStorage.acceptTermsCondition()
        _uiState.postValue(TermConditionUiState.OpenDashboard)
    }
}
