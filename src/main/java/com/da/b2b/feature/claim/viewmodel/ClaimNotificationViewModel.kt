/*
 * Fetches one claim notification email, identified by a claim UUID and an email id, and reports it
 * through a single-event LiveData. A call first posts Loading, then runs the use case on the io
 * dispatcher and posts either Content with the returned data or Error. Nothing stops overlapping
 * calls, so each call posts its own sequence of states.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.b2b.feature.claim.model.ClaimNotificationEmailUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimNotificationEmailUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class ClaimNotificationViewModel @Inject constructor(
    private val getClaimNotificationEmailUseCase: GetClaimNotificationEmailUseCase,
    private val dispatcher: CoroutinesDispatcherProvider,
) : ViewModel() {
    private val _uiState = MutableLiveData<ClaimNotificationEmailUiState>()

    val uiState: LiveData<ClaimNotificationEmailUiState> = _uiState.toSingleEvent()

    fun getClaimNotification(
        claimUuid: String,
        emailId: Long
    ) {
        // Loading is posted before the coroutine starts, so observers see it before any result.
        _uiState.postValue(ClaimNotificationEmailUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val result = getClaimNotificationEmailUseCase.invoke(claimUuid, emailId)) {
                is BaseStateResult.Success -> {
                    _uiState.postValue(ClaimNotificationEmailUiState.Content(
                        result.data
                    ))
                }
                is BaseStateResult.Error -> {
                    // The retry lambda captures the same claimUuid and emailId, so it asks again
                    // for the same email.
                    _uiState.postValue(
                        ClaimNotificationEmailUiState.Error(result.reason) {
                            getClaimNotification(claimUuid, emailId)
                        }
                    )
                }
            }
        }
    }
}
