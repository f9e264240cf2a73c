/*
 * Describes the JSON body for submitting an appointment request; Moshi maps each Kotlin property
 * to the PascalCase key given in its @Json annotation.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitAppointmentApiRequest(
    @Json(name = "Id") val id: Int? = null,
    @Json(name = "CreatedBy") val createdBy: String? = null,
    @Json(name = "CreatedTime") val createdTime: String? = null,
    @Json(name = "ModifiedBy") val modifiedBy: String? = null,
    @Json(name = "ModifiedTime") val modifiedTime: String? = null,
    @Json(name = "RequestedClinicCode") val requestedClinicCode: String? = null,
    @Json(name = "RequestedDoctorClinicMapCode") val requestedDoctorClinicMapCode: String? = null,
    @Json(name = "PolicyMemberID") val policyMemberID: Int? = null,
    @Json(name = "RequestedSpecialistName") val requestedSpecialistName: String? = null,
    @Json(name = "RequestedSpecialistMCRNO") val requestedSpecialistMCRNO: String? = null,
    @Json(name = "RequestedSpeciality") val requestedSpeciality: String? = null,
    @Json(name = "PreferedDate") val preferedDate: String? = null,
    @Json(name = "PreferedTime") val preferedTime: String? = null,
    @Json(name = "AlternateDate") val alternateDate: String? = null,
    @Json(name = "AlternateTime") val alternateTime: String? = null,
    @Json(name = "AdditionalInformation") val additionalInformation: String? = null,
    @Json(name = "VisitDoctorInAnotherLocation") val visitDoctorInAnotherLocation: String? = null,
    @Json(name = "AppointmentStatusID") val appointmentStatusID: Int? = null,
    @Json(name = "AppointmentRequestNo") val appointmentRequestNo: String? = null,
    @Json(name = "DateOfSubmission") val dateOfSubmission: String? = null,
    @Json(name = "TimeOfSubmission") val timeOfSubmission: String? = null
)
