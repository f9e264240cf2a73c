/*
 * Loads a paged list of logs and exposes the result as UI state for observers. Each call to
 * loadRequestLogs either resets or extends the held ListLogHolderModel, posts Loading, then asks
 * the search use case on the io dispatcher for the page after the last one loaded. Logs that are
 * not Revised are appended, and Content or Error is posted after a short delay. listLogHolder is
 * the state shared between calls; ableLoadMore reads it, and loadJob keeps the latest coroutine so
 * a forced search can cancel it.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.b2b.feature.claim.model.LogListUiState
import com.da.b2b.feature.claim.model.LogStatusCode
import com.da.b2b.feature.claim.model.Revised
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ListLogHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchLogUseCase
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogsListViewModel @Inject constructor(
    val localStorage: Nb2bLocalStorage,
    private val searchLogUseCase: SearchLogUseCase,
    private val dispatcher: CoroutinesDispatcherProvider,
    private val insurerModel: InsurerModel,
    private val getInsurerContactUseCase: GetInsurerContactUseCase
) : ViewModel() {

    /**
     * Every post goes through this private holder, while observers only see the logViewState view
     * built from it.
     */
    private val _logViewState = MutableLiveData<LogListUiState>()
    val logViewState: LiveData<LogListUiState> = _logViewState.toSingleEvent()

    /**
     * Holds all logs gathered so far plus the pagination of the last successful page, and starts
     * empty.
     */
    private var listLogHolder: ListLogHolderModel = ListLogHolderModel(emptyList(), PaginationModel())

    /**
     * Only a forced search cancels this job; a normal call just replaces the reference and leaves
     * the earlier coroutine running.
     */
    private var loadJob: Job? = null

    fun getHotLine(): String = getInsurerContactUseCase.supportPhoneNumber

    fun ableLoadMore(): Boolean {
        return listLogHolder.ableToLoadMore()
    }

    fun loadRequestLogs(forceSearch: Boolean = false) {
        // forceSearch drops the loaded logs and pagination. Otherwise both are kept. Either way
        // loading stays true until the request finishes, on success or on error.
        if (forceSearch) loadJob?.cancel()
        listLogHolder = if (forceSearch) {
            ListLogHolderModel(
                logs = emptyList(),
                paginationModel = PaginationModel(),
                loading = true
            )
        } else {
            listLogHolder.copy(loading = true)
        }

        _logViewState.postValue(LogListUiState.Loading)
        loadJob = viewModelScope.launch {
            // The request always asks for one past the stored page number, so after page 2 has
            // loaded, the next call fetches page 3.
            val page = listLogHolder.paginationModel.number + 1
            when (val result = withContext(dispatcher.io) { searchLogUseCase(page) }) {
                is BaseStateResult.Success -> {
                    val data: ListLogHolderModel = result.data
                    // The copy is taken when the result arrives, so new logs are appended after
                    // whatever the holder contains at that moment.
                    val oldData = listLogHolder.logs.toMutableList()
                    // Revised logs are not shown in the list
                    val newData = data.logs.filter { LogStatusCode.valueOf(it.statusCode) != Revised }
                    oldData.addAll(newData)
                    listLogHolder = listLogHolder.copy(
                        logs = oldData,
                        paginationModel = data.paginationModel,
                        loading = false
                    )
                    // The holder is already updated before this pause, so ableLoadMore sees the
                    // new pagination while the UI still shows Loading.
                    delay(300L)
                    _logViewState.postValue(LogListUiState.Content(oldData))
                }
                is BaseStateResult.Error -> {
                    delay(300L)
                    _logViewState.postValue(
                        LogListUiState.Error(
                            throwable = result.reason,
                            onRetryAction = { loadRequestLogs(forceSearch) })
                    )
                    listLogHolder = listLogHolder.copy(loading = false)
                }
            }
        }
    }
}
