/*
 * Drives an appointment booking form. It records which doctor or existing appointment the form was
 * opened for, then calls AppointmentUseCase on the io dispatcher and reports every outcome as a
 * SubmitAppointmentViewState through one LiveData stream. initDisplayState should run first,
 * because the appointmentDetailModel it stores decides whether processSubmitOrUpdate creates a new
 * appointment or updates the existing one. Each remote call has the same shape: post Loading,
 * launch in viewModelScope, then post Error with the failure or a success state carrying the
 * result.
 */
package com.welvizo.feature.appointment.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.feature.appointment.submit.model.SubmitAppointmentViewState
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentDetailModel
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityDetailModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentRequestModel
import com.welvizo.insurer.sdk.appointment.domain.usecase.AppointmentUseCase
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class AppointmentSubmitViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val appointmentUseCase: AppointmentUseCase,
    val dependantUseCase: DependantUseCase
) : ViewModel() {

    private val _submitAppointmentViewState = MutableLiveData<SubmitAppointmentViewState>()
    /**
     * Observers only get the read-only view wrapped by toSingleEvent; all writes go through the
     * private mutable field.
     */
    val submitAppointmentViewState: LiveData<SubmitAppointmentViewState> = _submitAppointmentViewState.toSingleEvent()

    /**
     * Both fields stay null until initDisplayState receives the matching argument; only
     * appointmentDetailModel is read elsewhere in this class.
     */
    var doctorDetailModel: DoctorBySpecialityDetailModel? = null
    var appointmentDetailModel: AppointmentDetailModel? = null

    fun initDisplayState(
        initDoctorModel: DoctorBySpecialityDetailModel? = null,
        initAppointmentDetailModel: AppointmentDetailModel? = null
    ) {
        // Either argument, both or neither may be given; with both, the doctor state is set first
        // and the update state last, and with neither nothing is emitted.
        initDoctorModel?.let {
            doctorDetailModel = it
            // Assigning value rather than posting it makes the change at once, which LiveData
            // allows only on the main thread.
            _submitAppointmentViewState.value = SubmitAppointmentViewState.DisplaySubmitState(it)
        }

        initAppointmentDetailModel?.let {
            appointmentDetailModel = it
            // The clinic lookup posts its Loading and result states, so they reach observers after
            // DisplayUpdateState, which is set synchronously on the next line.
            getClinicNameForUpdate(it.requestedDoctorClinicMapCode)
            _submitAppointmentViewState.value = SubmitAppointmentViewState.DisplayUpdateState(it)
        }
    }

    /**
     * The choice rests only on appointmentDetailModel; a doctor passed to initDisplayState does
     * not affect it.
     */
    fun processSubmitOrUpdate(submitRequest: SubmitAppointmentRequestModel) {
        // An existing appointment means the form is in edit mode
        if (appointmentDetailModel != null) {
            updateAppointment(submitRequest)
        } else {
            submitAppointment(submitRequest)
        }
    }

    /**
     * Looks up doctors for the given reference and reports only the first doctor's clinicName as
     * GetClinicNameForUpdateSucceed.
     */
    private fun getClinicNameForUpdate(dcmTaskRefId: String) {
        _submitAppointmentViewState.postValue(SubmitAppointmentViewState.Loading)
        // postValue is used inside the coroutine because the io dispatcher runs off the main
        // thread, where setting value is not allowed.
        viewModelScope.launch(dispatcher.io) {
            val result = appointmentUseCase.getDoctorByDcmTaskRefId(dcmTaskRefId)
            // On failure the exception, if any, is wrapped in Error; onSuccess below runs only
            // when the result succeeded.
            if (result.isFailure) {
                val failure = result.exceptionOrNull()
                _submitAppointmentViewState.postValue(SubmitAppointmentViewState.Error(failure))
            } else {
                result.onSuccess {
                    // An empty doctor list or a null clinicName is sent as an empty string.
                    if (it.listDoctor.isNotEmpty()) {
                        val doctorSelected = it.listDoctor.firstOrNull()
                        _submitAppointmentViewState.postValue(
                            SubmitAppointmentViewState.GetClinicNameForUpdateSucceed(
                                doctorSelected?.clinicName.orEmpty()
                            )
                        )
                    } else {
                        _submitAppointmentViewState.postValue(
                            SubmitAppointmentViewState.GetClinicNameForUpdateSucceed("")
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates a new appointment; Loading is posted before the coroutine starts, ahead of any
     * result.
     */
    private fun submitAppointment(submitRequest: SubmitAppointmentRequestModel) {
        _submitAppointmentViewState.postValue(SubmitAppointmentViewState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val result = appointmentUseCase.submitAppointment(submitRequest)
            if (result.isFailure) {
                val failure = result.exceptionOrNull()
                _submitAppointmentViewState.postValue(SubmitAppointmentViewState.Error(failure))
            } else {
                result.onSuccess { submitAppointmentModel ->
                    _submitAppointmentViewState.postValue(
                        SubmitAppointmentViewState.SubmitOrUpdateAppointmentSucceed(
                            submitAppointmentModel
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends the same request model as submitAppointment but to updateAppointment, and reports
     * success with the same SubmitOrUpdateAppointmentSucceed state, so observers cannot tell the
     * two apart by state type.
     */
    private fun updateAppointment(submitRequest: SubmitAppointmentRequestModel) {
        _submitAppointmentViewState.postValue(SubmitAppointmentViewState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val result = appointmentUseCase.updateAppointment(submitRequest)
            if (result.isFailure) {
                val failure = result.exceptionOrNull()
                _submitAppointmentViewState.postValue(SubmitAppointmentViewState.Error(failure))
            } else {
                result.onSuccess { submitAppointmentModel ->
                    _submitAppointmentViewState.postValue(
                        SubmitAppointmentViewState.SubmitOrUpdateAppointmentSucceed(
                            submitAppointmentModel
                        )
                    )
                }
            }
        }
    }

    /**
     * Public and independent of initDisplayState; it shares the one state stream, so its Loading
     * or Error can interleave with those of other calls still in progress.
     */
    fun getAppointmentConfig() {
        _submitAppointmentViewState.postValue(SubmitAppointmentViewState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val result = appointmentUseCase.getAppointmentConfig()
            if (result.isFailure) {
                val failure = result.exceptionOrNull()
                _submitAppointmentViewState.postValue(SubmitAppointmentViewState.Error(failure))
            } else {
                result.onSuccess { appointmentConfigModel ->
                    _submitAppointmentViewState.postValue(
                        SubmitAppointmentViewState.GetAppointmentConfigSucceed(
                            appointmentConfigModel
                        )
                    )
                }
            }
        }
    }
}
