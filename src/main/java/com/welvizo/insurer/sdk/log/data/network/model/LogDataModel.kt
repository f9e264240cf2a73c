/*
 * Holds one log record decoded by Moshi from a network JSON response, with the @Json names mapping
 * lowercase or irregularly cased JSON keys, such as "createdtime", onto camel-case properties.
 */
package com.welvizo.insurer.sdk.log.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter follows Kotlin nullability, so JSON that lacks id or has it as null fails to parse,
 * while any other key that is absent or null simply becomes null.
 */
@JsonClass(generateAdapter = true)
data class LogDataModel(
    val admissionDate: String?,
    val approvedBy: String?,
    val assignedTo: String?,
    val countryCode: String?,
    @Json(name = "createdtime")
    val createdTime: String?,
    val diagnosisDetails: String?,
    val dischargeDate: String?,
    val email: String?,
    @Json(name = "employmentlessthan1year")
    val employmentLessThan1Year: Boolean?,
    val hospital: String?,
    val hospitalName: String?,
    val id: Int,
    @Json(name = "lengthofStay")
    val lengthOfStay: Int?,
    val medicalConditions: String?,
    val memberName: String?,
    val memberSubmit: Boolean?,
    @Json(name = "membercode")
    val memberCode: String?,
    @Json(name = "nric")
    val nric: String?,
    @Json(name = "paclogreferenceno")
    val pacLogReferenceNo: String?,
    val patientName: String?,
    val phone: String?,
    val requestLogNo: String?,
    val statusId: Int?,
    val statusName: String?
)
