/*
 * Holds the currently selected clinic, fetches that clinic's operating hours, and publishes each
 * step as a one-shot Event through detailViewState. Callers must call setClinicModel before
 * getClinicDetail, because getClinicDetail does nothing when no clinic is set. Loading is posted
 * first. The use case then runs on the IO dispatcher and posts either Error or Success. A result
 * that arrives after the clinic was replaced is discarded by a reference identity check against
 * mClinicModel.
 */
package com.welvizo.feature.clinics.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel
import com.welvizo.insurer.sdk.clinics.domain.usecase.ClinicsUseCase
import com.welvizo.insurer.sdk.core.network.model.NetworkConfigModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class ClinicDetailsViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val clinicMapsUseCase: ClinicsUseCase,
    networkConfigModel: NetworkConfigModel,
) : ViewModel() {

    /** The v3 service's base URL, which the directions path (clinic_directions_url) follows. */
    val backendUrl = networkConfigModel.baseUrl

    private var mClinicModel: ClinicModel? = null

    fun setClinicModel(clinicModel: ClinicModel) {
        mClinicModel = clinicModel
        // Resets the cached hours so that the previous clinic's hours are not kept for the new
        // one.
        clinicOperatingHours = listOf()
    }

    fun getClinicModel(): ClinicModel? {
        return mClinicModel
    }

    private val _detailViewState =
        MutableLiveData<Event<ClinicDetailViewState>>()
    val detailViewState: LiveData<Event<ClinicDetailViewState>>
        get() = _detailViewState

    private var clinicOperatingHours: List<OperatingHoursModel> = listOf()

    fun getClinicDetail() {
        mClinicModel?.let { clinic ->
            _detailViewState.postValue(Event(ClinicDetailViewState.Loading))
            // Runs on the IO dispatcher, so results are sent with postValue rather than setValue.
            viewModelScope.launch(dispatcher.io) {

                clinicMapsUseCase.getClinicOperatingHours(
                    clinic.id.toString()
                ).onFailure { error ->
                    _detailViewState.postValue(Event(ClinicDetailViewState.Error(error)))
                }.onSuccess {
                    // Hours for a clinic that is no longer the current one are dropped.
                    if (mClinicModel !== clinic) return@onSuccess
                    // The hours are cached only after the identity check confirms that this clinic
                    // is still the current one.
                    clinicOperatingHours = it
                    val viewState =
                        ClinicDetailViewState.Success(
                            clinicOperatingHours, clinic
                        )
                    _detailViewState.postValue(Event(viewState))
                }
            }
        }
    }
}
