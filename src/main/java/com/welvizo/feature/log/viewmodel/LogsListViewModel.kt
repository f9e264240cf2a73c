/*
 * Loads the logs and exposes both progress and outcome as one stream of AdeptLogStatus values.
 * loadRequestLogs posts InProgress first, then fetches on the IO dispatcher inside viewModelScope,
 * so the fetch is cancelled when the ViewModel is cleared. A failed fetch becomes a FetchLogError
 * with a fixed message.
 */
package com.welvizo.feature.log.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.insurer.sdk.log.domain.model.AdeptLogStatus
import com.welvizo.insurer.sdk.log.domain.usecase.LogUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class LogsListViewModel @Inject internal constructor(
    val dependantUseCase: DependantUseCase,
    private val logUseCase: LogUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _logViewState: MutableLiveData<AdeptLogStatus> = MutableLiveData()
    val logViewState: LiveData<AdeptLogStatus> = _logViewState.toSingleEvent()

    fun loadRequestLogs() {
        _logViewState.postValue(AdeptLogStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            logUseCase.fetchLogs().let {
                // The failure from fetchLogs is dropped here, so observers only ever see the
                // generic message, never the underlying cause.
                _logViewState.postValue(it.getOrElse {
                    AdeptLogStatus.FetchLogError(Throwable("Something went wrong, please try again!"))
                })
            }
        }
    }

}
