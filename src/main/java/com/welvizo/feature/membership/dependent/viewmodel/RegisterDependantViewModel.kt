/*
 * Drives the dependent registration screen by running membership use cases off the main thread and
 * publishing each result as a RegisterDependentUiState. Every public action first posts Loading,
 * then launches a coroutine in viewModelScope on the io dispatcher and maps the BaseStateResult to
 * a success state or Error. All three actions share one LiveData, so the screen sees whichever
 * state was posted last, whichever action produced it.
 */
package com.welvizo.feature.membership.dependent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.feature.membership.dependent.model.RegisterDependentUiState
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentModel
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDependentsUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ResendDependentRegisterEmailUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.SendDependentRegisterEmailUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

internal class RegisterDependantViewModel @Inject constructor(
    val localStorage: Nb2bLocalStorage,
    private val getDependantUseCase: GetDependentsUseCase,
    private val sendDependentRegisterEmailUseCase: SendDependentRegisterEmailUseCase,
    private val resendDependentRegisterEmailUseCase: ResendDependentRegisterEmailUseCase,
    private val dispatcher: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val _dependantViewState = MutableLiveData<RegisterDependentUiState>()
    /**
     * Observers read states through this toSingleEvent wrapper, and all writes go to the mutable
     * backing field.
     */
    internal val dependantViewState: LiveData<RegisterDependentUiState> = _dependantViewState.toSingleEvent()

    fun loadDependents() {
        // postValue is used because the later posts run on the io dispatcher thread, and LiveData
        // only accepts off-main-thread updates through postValue.
        _dependantViewState.postValue(RegisterDependentUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            // On failure the Error state holds a reference to this same method, so a retry posts
            // Loading again and repeats the whole fetch.
            when (val result = getDependantUseCase.invoke()) {
                is BaseStateResult.Success -> _dependantViewState.postValue(RegisterDependentUiState.LoadDependentSuccess(result.data))
                is BaseStateResult.Error -> _dependantViewState.postValue(
                    RegisterDependentUiState.Error(
                        result.reason,
                        ::loadDependents
                    )
                )
            }
        }
    }

    fun sendRegisterEmail(model: DependentModel) {
        _dependantViewState.postValue(RegisterDependentUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            // The use case gets the dependent's memberId and primaryEmail. Success posts its
            // returned String message, and failure posts Error with no retry callback.
            when (val result = sendDependentRegisterEmailUseCase.invoke(model.memberId, model.primaryEmail)) {
                is BaseStateResult.Success -> {
                    _dependantViewState.postValue(RegisterDependentUiState.SendEmailSuccess(result.data))
                }

                is BaseStateResult.Error -> _dependantViewState.postValue(
                    RegisterDependentUiState.Error(
                        result.reason
                    )
                )
            }
        }
    }

    fun resendRegisterEmail(model: DependentModel) {
        _dependantViewState.postValue(RegisterDependentUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            // Same flow as sendRegisterEmail but with the resend use case. Both success paths post
            // SendEmailSuccess, so the state type alone does not show whether it was a send or a
            // resend.
            when (val result = resendDependentRegisterEmailUseCase.invoke(model.memberId, model.primaryEmail)) {
                is BaseStateResult.Success -> {
                    _dependantViewState.postValue(RegisterDependentUiState.SendEmailSuccess(result.data))
                }

                is BaseStateResult.Error -> _dependantViewState.postValue(RegisterDependentUiState.Error(result.reason))
            }
        }
    }

}
