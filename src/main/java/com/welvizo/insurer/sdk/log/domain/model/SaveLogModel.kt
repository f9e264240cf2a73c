/*
 * Bundles the inputs that LogRepository.saveRequestLog takes to save a request log, with attached
 * uploads carried as ClaimFileUploadModel items.
 */
package com.welvizo.insurer.sdk.log.domain.model

import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel

/**
 * Fields with defaults (names, member code, nric, uploads) may be omitted and fall back to empty
 * values; all other fields must be given.
 */
data class SaveLogModel(
    val admissionDate: String,
    val countryCode: String,
    val createdByName: String = "",
    val diagnosisDetails: String,
    val dischargeDate: String,
    val email: String,
    val employmentLessThan1Year: Boolean,
    val hospital: String,
    val hospitalName: String,
    val medicalConditions: String,
    val memberName: String = "",
    val memberCode: String = "",
    val nric: String = "",
    val patientName: String = "",
    val phone: String,
    val requestLogUploadedDocumentsForms:List<ClaimFileUploadModel> = emptyList(),
)
