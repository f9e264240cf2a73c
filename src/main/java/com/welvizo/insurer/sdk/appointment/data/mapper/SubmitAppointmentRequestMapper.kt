/*
 * Copies a domain appointment submission into the API body that AppointmentNetworkService sends
 * for both saving and updating an appointment.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper

import com.welvizo.insurer.sdk.appointment.data.network.model.request.SubmitAppointmentApiRequest
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentRequestModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

class SubmitAppointmentRequestMapper @Inject constructor() :
	Mapper<SubmitAppointmentRequestModel, SubmitAppointmentApiRequest> {
	override fun map(input: SubmitAppointmentRequestModel): SubmitAppointmentApiRequest {
		// Fields are passed by name, so the constructor's parameter order does not matter here.
		// Only id and policyMemberID are converted with toInt(). Every other value is copied as
		// is, including the preferedDate and preferedTime spellings that both models share.
		return SubmitAppointmentApiRequest(
			id = input.id.toInt(),
			createdBy = input.createdBy,
			createdTime = input.createdTime,
			modifiedBy = input.modifiedBy,
			modifiedTime = input.modifiedTime,
			requestedClinicCode = input.requestedClinicCode,
			requestedDoctorClinicMapCode = input.requestedDoctorClinicMapCode,
			policyMemberID = input.policyMemberID.toInt(),
			requestedSpecialistName = input.requestedSpecialistName,
			requestedSpecialistMCRNO = input.requestedSpecialistMCRNO,
			requestedSpeciality = input.requestedSpeciality,
			preferedDate = input.preferedDate,
			preferedTime = input.preferedTime,
			alternateDate = input.alternateDate,
			alternateTime = input.alternateTime,
			additionalInformation = input.additionalInformation,
			visitDoctorInAnotherLocation = input.visitDoctorInAnotherLocation,
			appointmentStatusID = input.appointmentStatusID,
			appointmentRequestNo = input.appointmentRequestNo,
			dateOfSubmission = input.dateOfSubmission,
			timeOfSubmission = input.timeOfSubmission
		)
	}
}
