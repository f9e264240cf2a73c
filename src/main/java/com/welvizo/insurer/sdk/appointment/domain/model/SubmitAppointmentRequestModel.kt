/*
 * Describes one appointment request: audit fields, the requested clinic, doctor and specialist,
 * and preferred and alternate slots, with dates and times kept as strings.
 */
package com.welvizo.insurer.sdk.appointment.domain.model

/**
 * Only the last four fields default to null, so a request can be built without status, request
 * number or submission date and time.
 */
data class SubmitAppointmentRequestModel(
    val id: Int,
    val createdBy: String,
    val createdTime: String,
    val modifiedBy: String,
    val modifiedTime: String,
    val requestedClinicCode: String,
    val requestedDoctorClinicMapCode: String,
    val policyMemberID: Int,
    val requestedSpecialistName: String,
    val requestedSpecialistMCRNO: String,
    val requestedSpeciality: String,
    val preferedDate: String,
    val preferedTime: String,
    val alternateDate: String,
    val alternateTime: String,
    val additionalInformation: String,
    val visitDoctorInAnotherLocation: String,
    val appointmentStatusID: Int? = null,
    val appointmentRequestNo: String? = null,
    val dateOfSubmission: String? = null,
    val timeOfSubmission: String? = null
)
