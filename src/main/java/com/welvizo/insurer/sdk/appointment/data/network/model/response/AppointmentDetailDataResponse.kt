/*
 * Holds one appointment's detail record as parsed from JSON by Moshi, covering the requested,
 * preferred, alternate and confirmed booking details along with the member and audit fields. Every
 * property is nullable with a null default, so a key missing from the JSON leaves that property
 * null instead of failing the parse. Dates and times stay as raw strings and are not parsed here.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppointmentDetailDataResponse (

    val additionalInformation: String? = null,
    val alternateDate: String? = null,
    val alternateTime : String? = null,
    val appointmentRequestNo : String? = null,
    val appointmentStatus : String? = null,
    val appointmentStatusColorCode : String? = null,
    val appointmentStatusID : Int? = null,
    val communicationEmail : String? = null,
    val communicationMobile : String? = null,
    val confirmedBy : String? = null,
    val confirmedClinicCode : String? = null,
    val confirmedDate: String? = null,
    val confirmedDoctorClinicMapCode: String? = null,
    val confirmedTime: String? = null,
    val createdBy : String? = null,
    val createdTime: String? = null,
    val dateOfSubmission: String? = null,
    val id : Int? = null,
    val modifiedBy: String? = null,
    val modifiedTime: String? = null,
    val policyMemberEmail : String? = null,
    val policyMemberID : Int? = null,
    val policyMemberName: String? = null,
    val policyMemberNric : String? = null,
    val preferedDate : String? = null,
    val preferedTime : String? = null,
    val requestedClinicCode : String? = null,
    val requestedDoctorClinicMapCode : String? = null,
    val requestedSpecialistMCRNO : String? = null,
    val requestedSpecialistName : String? = null,
    val requestedSpeciality : String? = null,
    val timeOfSubmission: String? = null,
    val visitDoctorInAnotherLocation : Boolean? = null
)
