/*
 * Holds the fields of a save-log request and lets Moshi turn it to and from JSON, with uploaded
 * documents as a list of ClaimFileUploadDataModel.
 */
package com.welvizo.insurer.sdk.log.data.network.model.request

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveLogRequest(
    val admissionDate: String,
    @Json(name = "CountryCode") val countryCode: String,
    val createdByName: String,
    val diagnosisDetails: String,
    val dischargeDate: String,
    val email: String,
    @Json(name = "employmentlessthan1year") val employmentLessThan1Year: Boolean,
    val hospital: String,
    val hospitalName: String,
    val medicalConditions: String,
    val memberName: String,
    @Json(name = "membercode") val memberCode: String,
    val nric: String,
    val patientName: String,
    val phone: String,
    @Json(name = "requestLOGUploadedDocumentsForms") val requestLogUploadedDocumentsForms: List<ClaimFileUploadDataModel>
)
