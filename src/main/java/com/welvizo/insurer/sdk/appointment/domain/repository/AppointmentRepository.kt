/*
 * Defines the data-access contract for appointments: searching appointments, listing specialities,
 * finding doctors, reading configuration, and creating or changing a booking. Each method is a
 * suspend function that returns a Result. It must therefore be called from a coroutine, and its
 * outcome is read as success or failure from that Result.
 */
package com.welvizo.insurer.sdk.appointment.domain.repository

import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentConfigModel
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsRequestModel
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityListModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentRequestModel

interface AppointmentRepository {
    suspend fun searchAppointmentList(request: SearchAppointmentsRequestModel): Result<SearchAppointmentsModel>
    suspend fun getSpeciality(): Result<SpecialityListModel>
    suspend fun getDoctorBySpeciality(doctorName: String, specialityId: Int): Result<DoctorBySpecialityModel>
    /**
     * Returns the same DoctorBySpecialityModel type as the speciality lookup, so one
     * result-handling path can serve both kinds of doctor lookup.
     */
    suspend fun getDoctorByDcmTaskRefId(dcmTaskRefId: String): Result<DoctorBySpecialityModel>
    suspend fun getAppointmentConfig(): Result<AppointmentConfigModel>
    suspend fun submitAppointment(request: SubmitAppointmentRequestModel): Result<SubmitAppointmentModel>
    suspend fun updateAppointment(request: SubmitAppointmentRequestModel): Result<SubmitAppointmentModel>
}
