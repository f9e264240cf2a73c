/*
 * Records acceptance of the terms through the SDK and posts the next screen, which depends only on
 * whether the user has multiple policies.
 */
package com.welvizo.feature.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvizo.feature.auth.model.TermConditionUiState
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject

internal class TermConditionViewModel @Inject constructor(
    private val insurerSdk: AdeptInsurerSdk,
) : ViewModel() {
    private val _uiState = MutableLiveData<TermConditionUiState>()
    val uiState: LiveData<TermConditionUiState> = _uiState.toSingleEvent()

    /**
     * Read from the insurer model on every access.
     */
    val termConditionLink: String
        get() = insurerSdk.getInsurerModel().termConditionURL

    fun acceptContinueTnC() {
        // Acceptance is recorded before routing: a single policy opens the dashboard, and multiple
        // policies open policy selection.
        insurerSdk.getAuthUseCase().agreeTermsCondition()
        if (!insurerSdk.getAuthUseCase().isMultiplePolicies()) {
            _uiState.postValue(TermConditionUiState.OpenDashboard)
        } else {
            _uiState.postValue(TermConditionUiState.OpenSelectPolicy)
        }
    }
}
