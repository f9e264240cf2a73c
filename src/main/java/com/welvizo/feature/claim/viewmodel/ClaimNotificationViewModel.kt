/*
 * Fetches one claim notification by id and passes the use case's Result<String>, success or
 * failure, to observers through a LiveData.
 */
package com.welvizo.feature.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.insurer.sdk.claim.domain.usecase.ClaimUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class ClaimNotificationViewModel @Inject constructor(
    private val claimUseCase: ClaimUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _uiState: MutableLiveData<Result<String>> = MutableLiveData()
    val uiState: LiveData<Result<String>> = _uiState.toSingleEvent()

    fun getClaimNotification(claimNotificationId: Int) {

        // Runs on the io dispatcher, so postValue is needed. Calls aren't serialized, so
        // overlapping calls post in whatever order they finish.
        viewModelScope.launch(dispatcher.io) {
            val result = claimUseCase.getClaimNotification(claimNotificationId)
            _uiState.postValue(result)
        }
    }
}
