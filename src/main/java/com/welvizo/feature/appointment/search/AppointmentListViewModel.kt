/*
 * Pages through appointment search results for the stored policy member and exposes each outcome
 * as a single-event view state. Each searchAppointments call posts Loading, asks for ten rows
 * starting after those already held, appends them, and posts the whole list, an empty state or an
 * error. refreshLoadAppointments empties the list and bumps a generation counter so that responses
 * to earlier searches are dropped.
 */
package com.welvizo.feature.appointment.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.appointment.search.model.SearchAppointmentViewState
import com.welvizo.insurer.sdk.appointment.domain.model.DataTableInputForMobile
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsRequestModel
import com.welvizo.insurer.sdk.appointment.domain.usecase.AppointmentUseCase
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

class AppointmentListViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val appointmentUseCase: AppointmentUseCase,
    private val commonStorage: CommonStorage,
) : ViewModel() {
    /**
     * Server's recordsTotal from the latest accepted response; zero before any result and after a
     * refresh.
     */
    private var totalAppointmentsCount = 0
    private val _detailViewState = MutableLiveData<SearchAppointmentViewState>()
    val detailViewState: LiveData<SearchAppointmentViewState> = _detailViewState.toSingleEvent()

    private val loadedSearchAppointments = mutableListOf<BaseModel>()
    /**
     * Each refresh increments this counter, and every read and write of it happens under the
     * list's lock.
     */
    private var searchGeneration = 0

    fun searchAppointments(searchText: String, searchCategoryMobile: String?) {
        _detailViewState.postValue(SearchAppointmentViewState.Loading)
        // Captured on the caller's thread before launching, so a refresh made after this call
        // marks this request stale.
        val generation = synchronized(loadedSearchAppointments) { searchGeneration }
        viewModelScope.launch(dispatcher.io) {
            // The next page starts right after the results already loaded
            val searchAppointmentsRequestModel =
                SearchAppointmentsRequestModel(
                    dataTableInputForMobile =
                    DataTableInputForMobile(draw = 0,
                        length = 10,
                        start = loadedSearchAppointments.size),
                    policyMemberID = commonStorage.policyMemberId.orEmpty().toInt(),
                    searchText = searchText,
                    searchCategoryMobile = searchCategoryMobile ?: AppointmentSearchActivity.SEARCH_CATEGORY_ACTIVE
                )
            val newSearchResults = appointmentUseCase.searchAppointmentList(searchAppointmentsRequestModel)
            if (newSearchResults.isFailure) {
                _detailViewState.postValue(SearchAppointmentViewState.Error(newSearchResults.exceptionOrNull()))
            } else if (newSearchResults.isSuccess) {
                newSearchResults.getOrNull()?.let { searchAppointmentsModel ->
                    // Results accumulate across calls, so refreshLoadAppointments must run before
                    // a new search text or category, or old rows stay and the next startIndex is
                    // offset by them.
                    val loadedSnapshot = synchronized(loadedSearchAppointments) {
                        // A refresh made while the request was in flight changed the counter.
                        // Returning here releases the lock and drops the stale page: search,
                        // refresh, search again, and the first response sees 0 against 1.
                        if (generation != searchGeneration) return@launch
                        totalAppointmentsCount = searchAppointmentsModel.searchData.recordsTotal
                        loadedSearchAppointments.addAll(searchAppointmentsModel.searchData.appointmentList)
                        // A copy is posted, so later appends to the live list do not change what
                        // observers already received.
                        loadedSearchAppointments.toList()
                    }
                    // The choice rests on the server total, not on the page size: a total of 0
                    // posts EmptyAppointments.
                    if (totalAppointmentsCount > 0) {
                        _detailViewState.postValue(
                            SearchAppointmentViewState.GetAppointmentListSucceed(loadedSnapshot)
                        )
                    } else {
                        _detailViewState.postValue(SearchAppointmentViewState.EmptyAppointments)
                    }
                }
            }
        }
    }

    fun refreshLoadAppointments() {
        synchronized(loadedSearchAppointments) {
            searchGeneration++
            totalAppointmentsCount = 0
            loadedSearchAppointments.clear()
        }
    }


    fun ableLoadMore(): Boolean {
        // With 20 rows held and a total of 25 this returns true; once a page of 5 arrives, 25 < 25
        // is false.
        return loadedSearchAppointments.size < totalAppointmentsCount
    }
}
