/*
 * Closed set of states a booking screen can receive: loading, doctor or speciality lists held as
 * BaseModel, a filtered speciality list, an error with an optional throwable, and two empty-result
 * markers.
 */
package com.welvizo.feature.appointment.book.model

import com.welvizo.lib.core.base.BaseModel

sealed class AppointmentBookViewState {
    object Loading : AppointmentBookViewState()
    class GetDoctorSucceed(val doctors: List<BaseModel>) : AppointmentBookViewState()
    class GetSpecialitySucceed(val specialities: List<BaseModel>) : AppointmentBookViewState()
    class FilterSpecialitySucceed(val specialities: List<BaseModel>) : AppointmentBookViewState()
    class Error(val throwable: Throwable?) : AppointmentBookViewState()
    object EmptyDoctors : AppointmentBookViewState()
    object EmptySpecialities : AppointmentBookViewState()
}
