/*
 * Loads the dependant list and registers a dependant's email on the IO dispatcher, and publishes
 * each outcome as an AdeptDependantStatus through one LiveData. Both methods post InProgress
 * first. Then they post either the use case's status or, if its Result fails, an error status with
 * a fixed message. Because both methods write to the same stream, a later call's states can
 * replace those of an earlier call that has not finished.
 */
package com.welvizo.feature.dependant.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.dependent.domain.model.AdeptDependantStatus
import com.welvizo.insurer.sdk.dependent.domain.model.DependentItemModel
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class RegisterDependantViewModel @Inject constructor(
    val dependantUseCase: DependantUseCase,
    private val dispatcher: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val _dependantViewState = MutableLiveData<AdeptDependantStatus>()
    val dependantViewState: LiveData<AdeptDependantStatus> = _dependantViewState.toSingleEvent()

    fun loadDependants() {
        // postValue is needed because the result is set from an IO thread. If the result is posted
        // before the main thread dispatches this InProgress value, observers receive only the
        // result.
        _dependantViewState.postValue(AdeptDependantStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            // A failed Result becomes FetchDependantsError. The caught exception is discarded, so
            // the UI only ever sees the fixed message.
            val result = dependantUseCase.getDependents().getOrElse {
                AdeptDependantStatus.FetchDependantsError(Throwable("Something went wrong, please try again!"))
            }
            _dependantViewState.postValue(result)
        }
    }

    fun registerDependentEmail(model: DependentItemModel) {
        _dependantViewState.postValue(AdeptDependantStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            val result = dependantUseCase.registerDependentEmail(model).getOrElse {
                // The failing model is carried in the error so the observer can tell which
                // dependant's registration failed and offer a retry for it.
                AdeptDependantStatus.RegisterDependentError(
                    model,
                    Throwable("Something went wrong, please try again!")
                )
            }
            _dependantViewState.postValue(result)
        }
    }
}
