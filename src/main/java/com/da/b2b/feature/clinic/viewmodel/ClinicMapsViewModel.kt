/*
 * Runs a paged clinic search for a screen that can switch between map and list views. getClinics
 * is the single entry point. A fresh call cancels any running search and resets the accumulated
 * LocationHolderModel, while a load-more call appends the next page to it. The request runs on the
 * IO dispatcher, and its outcome is posted to clinicViewState as Loading, then either Success with
 * every location gathered so far or Error carrying a retry action. The map/list flag is only
 * stored, so the view can ask which mode it was in.
 */
package com.da.b2b.feature.clinic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.b2b.feature.clinic.model.ClinicMapsUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel
import com.da.nb2b.insurer.sdk.provider.domain.usecase.SearchLocationsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import javax.inject.Inject

class ClinicMapsViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val searchLocationsUseCase: SearchLocationsUseCase
) : ViewModel() {

    private val _clinicViewState = MutableLiveData<ClinicMapsUiState>()
    val clinicViewState: LiveData<ClinicMapsUiState> = _clinicViewState.toSingleEvent()

    /**
     * Starts in map mode. Nothing here reads it except isShowingMapView.
     */
    private var isShowingMap: Boolean = true
    /**
     * Holds the pages fetched so far, the last pagination returned and an in-flight flag. It is
     * replaced wholesale by copies, never mutated in place.
     */
    private var locationHolder = LocationHolderModel(PaginationModel(), emptyList())
    private var searchJob: Job? = null

    fun ableLoadMore(): Boolean {
        return locationHolder.ableToLoadMore()
    }

    fun updateShowingViewMode(isMapMode: Boolean) {
        this.isShowingMap = isMapMode
    }

    fun isShowingMapView(): Boolean {
        return isShowingMap
    }

    /**
     * A load-more call made while a request is in flight is dropped silently. A fresh call always
     * proceeds, because the reset clears the loading flag.
     */
    fun getClinics(filter: ClinicFilterModel, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            searchJob?.cancel()
            // The reset pagination makes the next request ask for the page after the default
            // number, so the list restarts from scratch.
            locationHolder = LocationHolderModel(PaginationModel(), emptyList())
        }
        if (!locationHolder.loading) {
            _clinicViewState.postValue(ClinicMapsUiState.Loading(isLoadMore))
            locationHolder = locationHolder.copy(loading = true)
            searchJob = viewModelScope.launch(dispatcher.io) {
                // Asks for the page after the stored one. For example, a stored number of 2
                // requests page 3.
                val choice = searchLocationsUseCase.invoke(filter, locationHolder.paginationModel.number + 1)
                // The repository returns a cancellation as Error, so a replaced search stops here.
                ensureActive()
                when(choice) {
                    is BaseStateResult.Success -> {
                        // The new page is appended to the existing list instead of replacing it,
                        // so Success always carries the whole accumulated list, not just the
                        // latest page.
                        choice.data.locations.toMutableList().also { newLocations ->
                            locationHolder.locations.toMutableList().apply {
                                addAll(newLocations)
                            }.also {
                                locationHolder = locationHolder.copy(
                                    paginationModel = choice.data.paginationModel,
                                    locations = it,
                                    loading = false
                                )
                            }
                        }
                        _clinicViewState.postValue(
                            ClinicMapsUiState.Success(locationHolder.locations)
                        )
                    }
                    is BaseStateResult.Error -> {
                        locationHolder = locationHolder.copy(loading = false)
                        _clinicViewState.postValue(
                            ClinicMapsUiState.Error(choice.reason) {
                                // Retry runs a fresh search, so it discards the pages already
                                // loaded rather than re-requesting only the failed page.
                                getClinics(filter, false)
                            }
                        )
                    }
                }
            }
        }
    }
}
