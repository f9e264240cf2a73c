/*
 * Carries one claim request log entry: the provider, admission and discharge dates, member contact
 * and medical details, a nullable employment flag, supporting documents (empty by default) and the
 * member signature's UUID.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

data class RequestLogModel(
    val providerCompanyId: Long,
    val providerCompanyName: String,
    val admissionDate: String,
    val dischargeDate: String,
    val countryCode: String,
    val phoneNumber: String,
    val email: String,
    val employmentLessThanOneYear: Boolean?,
    val medicalCondition: String,
    val treatmentDetails: String,
    val supportingDoc: List<SupportingDocModel> = listOf(),
    val logType: String,
    val companyName: String,
    val memberSignatureUuid: String
)
