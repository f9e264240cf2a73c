/*
 * Declares the appointment operations that callers above the domain layer depend on. It has the
 * same seven methods, parameters and Result types as AppointmentRepository. Because the signatures
 * match one for one, AppointmentUseCaseImpl forwards each call without any conversion.
 */
package com.welvizo.insurer.sdk.appointment.domain.usecase

import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentConfigModel
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsRequestModel
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityListModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentRequestModel

interface AppointmentUseCase {
    suspend fun searchAppointmentList(request: SearchAppointmentsRequestModel): Result<SearchAppointmentsModel>
    suspend fun getSpeciality(): Result<SpecialityListModel>
    suspend fun getDoctorBySpeciality(doctorName: String, specialityId: Int): Result<DoctorBySpecialityModel>
    suspend fun getDoctorByDcmTaskRefId(dcmTaskRefId: String): Result<DoctorBySpecialityModel>
    suspend fun getAppointmentConfig(): Result<AppointmentConfigModel>
    suspend fun submitAppointment(request: SubmitAppointmentRequestModel): Result<SubmitAppointmentModel>
    /**
     * Update takes the same request model and returns the same result model as submit, so the
     * caller alone decides which of the two applies.
     */
    suspend fun updateAppointment(request: SubmitAppointmentRequestModel): Result<SubmitAppointmentModel>
}
