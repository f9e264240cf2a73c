/*
 * Runs the booking screen's data flow: it loads specialities, marks the first one as selected, and
 * after a short pause loads the doctors for it. Every result reaches the UI as an
 * AppointmentBookViewState on a single LiveData. The shared state is loadedSpecialities:
 * getDoctors reads its selected entry, setSpecialitySelectedItem rewrites it, and
 * filterSpecialities filters it locally. getSpeciality has to succeed first, because getDoctors
 * returns silently until some entry is selected. Only one doctor request is kept alive at a time.
 */
package com.welvizo.feature.appointment.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.appointment.book.model.AppointmentBookViewState
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityDetailModel
import com.welvizo.insurer.sdk.appointment.domain.usecase.AppointmentUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class AppointmentBookViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val appointmentUseCase: AppointmentUseCase,
) : ViewModel() {

    private val _detailViewState = MutableLiveData<AppointmentBookViewState>()
    val detailViewState: LiveData<AppointmentBookViewState> = _detailViewState.toSingleEvent()

    /**
     * Cache of the specialities from the speciality load. Selection is changed by replacing
     * entries with copies, and getDoctors uses the first entry whose selected flag is true.
     */
    private var loadedSpecialities = mutableListOf<SpecialityDetailModel>()
    var textSearchDoctorProcessed: Boolean = false
    /**
     * Handle to the doctor request in flight, kept so that the next getDoctors call can cancel it.
     */
    private var doctorsJob: Job? = null

    fun getSpeciality() {
        _detailViewState.postValue(AppointmentBookViewState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val resultSpeciality = appointmentUseCase.getSpeciality()
            // A failure posts Error carrying the exception. A success with an empty list posts
            // nothing after Loading.
            if (resultSpeciality.isFailure) {
                _detailViewState.postValue(AppointmentBookViewState.Error(resultSpeciality.exceptionOrNull()))
            } else if (resultSpeciality.isSuccess) {
                resultSpeciality.getOrNull()?.let { specialityModel ->
                    if (specialityModel.listSpeciality.isNotEmpty()) {
                        loadedSpecialities.addAll(specialityModel.listSpeciality)

                        // set first item selected
                        if (loadedSpecialities.isNotEmpty()) {
                            // The flag is set on a copy that replaces the entry, because entries
                            // are not changed in place.
                            loadedSpecialities[0] = loadedSpecialities[0].copy(selected = true)
                        }

                        // toMutableList hands the UI a separate list, so later replacements in the
                        // cache do not alter what the adapter holds.
                        _detailViewState.postValue(
                            AppointmentBookViewState.GetSpecialitySucceed(
                                loadedSpecialities.toMutableList()
                            )
                        )

                        // After 200 ms, loads doctors for the just-selected first speciality with
                        // an empty name filter.
                        delay(200)
                        getDoctors("")
                    }
                }
            }
        }
    }

    fun getDoctors(nameOrMCR: String) {
        // With no selected speciality, for example before the first successful load, this posts no
        // state and starts no request.
        val selectedSpeciality = loadedSpecialities.firstOrNull { it.selected } ?: return
        _detailViewState.postValue(AppointmentBookViewState.Loading)
        // Cancelling the previous request stops a slower, earlier response from overwriting
        // results for a newer speciality or search text.
        doctorsJob?.cancel()
        doctorsJob = viewModelScope.launch(dispatcher.io) {
            val result = appointmentUseCase.getDoctorBySpeciality(
                nameOrMCR,
                selectedSpeciality.id
            )
            // If the job was cancelled while waiting for the use case, this throws
            // CancellationException, so a superseded response posts nothing.
            ensureActive()
            if (result.isFailure) {
                _detailViewState.postValue(AppointmentBookViewState.Error(result.exceptionOrNull()))
            } else if (result.isSuccess) {
                result.getOrNull()?.let { doctorModel ->
                    if (doctorModel.listDoctor.isNotEmpty()) {
                        _detailViewState.postValue(
                            AppointmentBookViewState.GetDoctorSucceed(
                                doctorModel.listDoctor.toMutableList()
                            )
                        )
                    } else _detailViewState.postValue(AppointmentBookViewState.EmptyDoctors)
                }
            }
        }
    }

    /**
     * Filters the cache locally by case-insensitive substring, so "card" keeps "Cardiology". Empty
     * text shows the whole cache, and no match, or an empty cache, posts EmptySpecialities.
     */
    fun filterSpecialities(filterText: String) {
        val finalList: List<SpecialityDetailModel>

        // if search text not empty, filter the specialities(local filter)
        if (filterText.isNotEmpty()) {
            finalList =
                loadedSpecialities.filter { it.name.contains(filterText, true) }
        } else {
            finalList = loadedSpecialities
        }

        if (finalList.isNotEmpty()) {
            _detailViewState.postValue(AppointmentBookViewState.FilterSpecialitySucceed(finalList))
        } else {
            _detailViewState.postValue(AppointmentBookViewState.EmptySpecialities)
        }
    }

    fun setSpecialitySelectedItem(model: SpecialityDetailModel) {
        // Exactly the entries whose id equals model.id become selected and all others are cleared.
        // The result is assigned as a new list.
        loadedSpecialities = loadedSpecialities.map { selectedModel ->
            selectedModel.copy(selected = selectedModel.id == model.id)
        }.toMutableList()

        // setValue posts synchronously and must run on the main thread, unlike the postValue calls
        // elsewhere.
        _detailViewState.setValue(
            AppointmentBookViewState.GetSpecialitySucceed(
                loadedSpecialities.toMutableList()
            )
        )
        // Reloads doctors for the new selection, with the name filter cleared.
        getDoctors("")
    }

}
