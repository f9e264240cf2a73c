package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Insurer claim preauth data model Only the SDK module can use this data model, constructor is
 * internal
 *
 * @property policyId
 * @property insuranceReference
 * @property providerCompanyId
 * @property providerCompanyName
 * @property memberId
 * @property memberName
 * @property memberNric
 * @property claimantId Corporate id of the employee (member). Empty if type direct or employee.
 * @property claimantName
 * @property claimantNric
 * @property memberType "direct", "employee" or "corporate".
 * @property companyId Empty if memberType is direct
 * @property admissionDate
 * @property dischargeDate
 * @property patientName
 * @property countryCode
 * @property phoneNumber
 * @property email
 * @property employmentLessThanOneYear
 * @property medicalCondition
 * @property treatmentDetails
 * @property supportingDoc
 * @property logType "reimbursement" or "preauth".
 * @property companyName
 * @property memberSignatureUuid The signature uuid
 */
@JsonClass(generateAdapter = true)
data class RequestLogDataModel(
  @Json(name = "policy_id") val policyId: String = "",
  @Json(name = "insurance_reference") val insuranceReference: String = "",
  @Json(name = "provider_company_id") val providerCompanyId: Long,
  @Json(name = "provider_company_name") val providerCompanyName: String,
  @Json(name = "member_id") val memberId: String = "",
  @Json(name = "member_name") val memberName: String = "",
  @Json(name = "member_nric") val memberNric: String = "",
  @Json(name = "claimant_id") val claimantId: String = "",
  @Json(name = "claimant_name") val claimantName: String = "",
  @Json(name = "claimant_nric") val claimantNric: String = "",
  @Json(name = "member_type") val memberType: String = "",
  @Json(name = "company_id") val companyId: String = "",
  @Json(name = "admission_date") val admissionDate: String,
  @Json(name = "discharge_date") val dischargeDate: String,
  @Json(name = "patient_name") val patientName: String = "",
  @Json(name = "country_code") val countryCode: String,
  @Json(name = "phone_number") val phoneNumber: String,
  val email: String,
  @Json(name = "employment_less_than_one_year") val employmentLessThanOneYear: Boolean?,
  @Json(name = "medical_conditions") val medicalCondition: String,
  @Json(name = "treatment_details") val treatmentDetails: String,
  @Json(name = "supporting_docs") val supportingDoc: List<SupportingDocDataModel>,
  @Json(name = "request_log_no") val requestLogNo: String = "",
  @Json(name = "log_type") val logType: String,
  @Json(name = "company_name") val companyName: String,
  @Json(name = "member_signature_uuid") val memberSignatureUuid: String
)
