/*
 * Fulfils AppointmentUseCase by passing every call straight to the injected AppointmentRepository
 * and returning its Result unchanged. No validation, mapping, caching or error handling happens
 * here. A failure from the repository therefore reaches the caller as the same failed Result, and
 * any suspension comes from the repository call.
 */
package com.welvizo.insurer.sdk.appointment.domain.usecase

import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentConfigModel
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsRequestModel
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityListModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentRequestModel
import com.welvizo.insurer.sdk.appointment.domain.repository.AppointmentRepository
import javax.inject.Inject

class AppointmentUseCaseImpl @Inject constructor(
    private val repository: AppointmentRepository
): AppointmentUseCase {

    override suspend fun searchAppointmentList(request: SearchAppointmentsRequestModel): Result<SearchAppointmentsModel>{
        return repository.searchAppointmentList(request)
    }

    override suspend fun getSpeciality(): Result<SpecialityListModel>{
        return repository.getSpeciality()
    }

    /**
     * Arguments are forwarded in the same order, and an empty doctorName or any specialityId value
     * is passed on without checks at this layer.
     */
    override suspend fun getDoctorBySpeciality(doctorName: String, specialityId: Int): Result<DoctorBySpecialityModel>{
        return repository.getDoctorBySpeciality(doctorName, specialityId)
    }

    override suspend fun getDoctorByDcmTaskRefId(dcmTaskRefId: String): Result<DoctorBySpecialityModel>{
        return repository.getDoctorByDcmTaskRefId(dcmTaskRefId)
    }

    override suspend fun getAppointmentConfig(): Result<AppointmentConfigModel>{
        return repository.getAppointmentConfig()
    }

    override suspend fun submitAppointment(request: SubmitAppointmentRequestModel): Result<SubmitAppointmentModel>{
        return repository.submitAppointment(request)
    }

    override suspend fun updateAppointment(request: SubmitAppointmentRequestModel): Result<SubmitAppointmentModel>{
        return repository.updateAppointment(request)
    }
}
