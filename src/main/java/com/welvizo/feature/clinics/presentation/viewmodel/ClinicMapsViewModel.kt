/*
 * Loads clinics near a location one page at a time and publishes the growing list to the UI as
 * one-shot events. getClinics builds a request from today's weekday, the current time and the
 * coordinates, narrows it with an optional filter, and runs it on the IO dispatcher. Each page is
 * appended to cachedClinics, and the page's last row id sets where the next page starts. A fresh
 * search cancels the running job and resets paging before any load-more call can continue from the
 * new results.
 */
package com.welvizo.feature.clinics.presentation.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.clinics.presentation.model.ClinicViewState
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicFilterModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsRequestModel
import com.welvizo.insurer.sdk.clinics.domain.model.PagingModel
import com.welvizo.insurer.sdk.clinics.domain.usecase.ClinicsUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.Event
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ClinicMapsViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    internal val clinicMapsUseCase: ClinicsUseCase
) : ViewModel() {

    companion object {
        const val All_VALUES_STRING = "All"
        const val STATUS_OPEN = "open"
        const val EMPTY_STRING = ""
    }

    /**
     * Only stored and read back here, so the map or list mode survives alongside the ViewModel.
     */
    private var isShowingMap = true
    internal var isRemoteFetching = false
    /**
     * Start offset for the next page request; -1 means the server has no more rows.
     */
    internal var nextPageIndex = 0
    internal val cachedClinics: MutableList<ClinicModel> = mutableListOf()
    private var clinicsJob: Job? = null
    internal val _clinicViewState = MutableLiveData<Event<ClinicViewState>>()
    val clinicViewState: LiveData<Event<ClinicViewState>> = _clinicViewState

    /**
     * True until a response sets nextPageIndex to -1.
     */
    fun ableLoadMore() = nextPageIndex >= 0

    fun updateShowingViewMode(isMapMode: Boolean) {
        isShowingMap = isMapMode
    }

    fun isShowingMapView(): Boolean {
        return isShowingMap
    }

    fun getClinics(
        location: Location,
        filter: ClinicFilterModel? = null,
        queryText: String = EMPTY_STRING,
        isLoadMore: Boolean = false
    ) {
        // A fresh search drops earlier pages and resets the index and the in-flight flag, so
        // neither an earlier -1 nor an earlier request blocks it.
        if (isLoadMore.not()) {
            clinicsJob?.cancel()
            synchronized(cachedClinics) {
                cachedClinics.clear()
                nextPageIndex = 0
                isRemoteFetching = false
            }
        }
        // Blocks overlapping requests and requests past the last page, so the same page is not
        // appended twice.
        if (isRemoteFetching || nextPageIndex < 0) return
        _clinicViewState.postValue(Event(ClinicViewState.Loading(isLoadMore)))
        isRemoteFetching = true
        clinicsJob = viewModelScope.launch(context = dispatcher.io) {
            val defaultRequestModel = getDefaultClinicRequestModel(location, queryText)
            // With a filter, applyFilter sets the paging start; without one, the start comes from
            // nextPageIndex.
            val clinicsRequestModel = filter?.let { defaultRequestModel.applyFilter(it) }
                ?: defaultRequestModel.copy(
                    pagingModel = defaultRequestModel.pagingModel.copy(start = maxOf(nextPageIndex, 0))
                )
            val result = clinicMapsUseCase.getClinics(clinicsRequestModel)
            synchronized(cachedClinics) {
                // A search started after this request drops its result.
                if (!isActive) return@launch
                if (result.isSuccess) {
                    result.getOrNull()?.let { data ->
                        cachedClinics.addAll(data.clinics)
                        // The list is copied, so observers do not see pages appended later.
                        _clinicViewState.postValue(
                            Event(ClinicViewState.Success(cachedClinics.toMutableList()))
                        )
                        // -1 marks that no further page is available
                        val lastRowId = data.clinics.lastOrNull()?.rowId
                        // With filteredClinics = 50, a page ending at rowId 20 gives a next start
                        // of 20. A page ending at rowId 50, an empty page, or filteredClinics = 0
                        // gives -1.
                        nextPageIndex =
                            if (data.filteredClinics != 0 && lastRowId != null && lastRowId != data.filteredClinics)
                                lastRowId
                            else -1
                    }
                } else if (result.isFailure) {
                    _clinicViewState.postValue(Event(ClinicViewState.Error(result.exceptionOrNull())))
                }
                // Reset on both success and failure so the next load-more can run. A success with
                // no data leaves nextPageIndex unchanged.
                isRemoteFetching = false
            }
        }
    }

    fun clearExpiredToken() = clinicMapsUseCase.clearExpireToken()

    /**
     * The weekday is the English short name, such as "Mon". Hour and minute are not zero-padded,
     * so 09:05 is sent as "9:5". Paging starts from PagingModel.DEFAULT, which getClinics or
     * applyFilter then overrides.
     */
    private fun getDefaultClinicRequestModel(location: Location, queryText: String): ClinicsRequestModel {
        val currentLocalDate = LocalDate.now()
        val currentLocalTime = LocalTime.now()
        val displayName = currentLocalDate.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        val time = "${currentLocalTime.hour}:${currentLocalTime.minute}"
        val latitude = location.latitude.toString()
        val longitude = location.longitude.toString()
        return ClinicsRequestModel(
            currentDay = displayName,
            currentTime = time,
            zoneValue = All_VALUES_STRING,
            specialtyId = 0,
            status = All_VALUES_STRING,
            providerTypeCode = EMPTY_STRING,
            latitude = latitude,
            longitude = longitude,
            doctorName = EMPTY_STRING,
            clinicName = queryText,
            pagingModel = PagingModel.DEFAULT
        )
    }

    /**
     * For zones and specialities, the last selected non-default entry wins. For panels, the last
     * selected one wins even if it is a default entry.
     */
    private fun ClinicsRequestModel.applyFilter(filter: ClinicFilterModel): ClinicsRequestModel {
        var resultFilter = this
        filter.zones.lastOrNull { it.isSelected && it.isDefault().not() }?.zoneName?.let {
            resultFilter = resultFilter.copy(zoneValue = it)
        }
        if (filter.isOpenClinic) resultFilter = resultFilter.copy(status = STATUS_OPEN)
        filter.specialities.lastOrNull { it.isSelected && it.isDefault().not() }?.id?.let {
            resultFilter = resultFilter.copy(specialtyId = it)
        }
        filter.panels.lastOrNull { it.isSelected }?.let {
            resultFilter = resultFilter.copy(providerTypeCode = it.providerTypeCode)
        }
        // A -1 index, meaning no more pages, falls back to 0.
        resultFilter = if (nextPageIndex >= 0)
            resultFilter.copy(pagingModel = resultFilter.pagingModel.copy(start = nextPageIndex))
        else resultFilter.copy(pagingModel = resultFilter.pagingModel.copy(start = 0))

        resultFilter = resultFilter.copy(doctorName = filter.doctorName)
        // Sends the insurer codes of every panel with a non-empty code, whether selected or not.
        resultFilter =
            resultFilter.copy(insurerPanelCodeList = filter.panels.filter { it.insurerPanelCode.isNotEmpty() }
                .map { it.insurerPanelCode })
        // If no selected panel set a single provider type, the code sends the provider types of
        // all panels that have one.
        if (resultFilter.providerTypeCode.isEmpty())
            resultFilter = resultFilter.copy(providerTypeCodeList = filter.panels.filter { it.providerTypeCode.isNotEmpty() }
                .map { it.providerTypeCode })
        return resultFilter
    }
}
