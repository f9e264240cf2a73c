/*
 * Deletes the user's account off the main thread and reports progress as DeleteAccountUiState
 * through LiveData. deleteAccount posts Loading, then calls the use case on the IO dispatcher. On
 * success, local stored data is cleared and then Success carries the returned message. On failure,
 * Error carries the reason.
 */
package com.welvizo.feature.membership.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.membership.settings.model.DeleteAccountUiState
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.usecase.DeleteAccountUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeleteAccountViewModel @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val localStorage: Nb2bLocalStorage,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _deleteViewState = MutableLiveData<DeleteAccountUiState>()
    val deleteViewState: LiveData<DeleteAccountUiState> = _deleteViewState.toSingleEvent()

    fun deleteAccount() {
        // Loading is posted before the coroutine starts, so observers see it before any result.
        _deleteViewState.postValue(DeleteAccountUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val result = deleteAccountUseCase.invoke()) {
                is BaseStateResult.Success -> {
                    // Stored data is cleared before Success is posted, so whatever the observer
                    // does on success finds that data already gone.
                    localStorage.clearStoredData()
                    _deleteViewState.postValue(DeleteAccountUiState.Success(result.data))
                }
                is BaseStateResult.Error -> _deleteViewState.postValue(DeleteAccountUiState.Error(result.reason))
            }
        }
    }
}
