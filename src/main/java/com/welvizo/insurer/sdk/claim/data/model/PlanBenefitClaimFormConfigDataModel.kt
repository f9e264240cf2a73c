/*
 * Holds a claim form configuration for one plan benefit, parsed from JSON by Moshi. Most form
 * items come as a Boolean flag with a matching text field, alongside audit fields and the ids of
 * parent in-patient and out-patient plan benefits. Four items carry explicit JSON key names, so
 * renaming those properties leaves the wire format unchanged.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails when id or either parent benefit id is missing or null, because they
 * are non-nullable with no default. Absent nullable fields simply become null.
 */
@JsonClass(generateAdapter = true)
data class PlanBenefitClaimFormConfigDataModel(
    @Json(name = "adminssionDate")
    val admissionDate: Boolean?,
    @Json(name = "adminssionDateText")
    val admissionDateText: String?,
    val admissionPeriod: Boolean?,
    val admissionPeriodText: String?,
    val benefitType: Boolean?,
    val benefitTypeText: String?,
    val createdBy: String?,
    val createdTime: String?,
    @Json(name = "dateofExpenseIncurred")
    val dateOfExpenseIncurred: Boolean?,
    @Json(name = "dateofExpenseIncurredText")
    val dateOfExpenseIncurredText: String?,
    val diagnosisDescription: Boolean?,
    val diagnosisDescriptionText: String?,
    val downloadForm: Boolean?,
    val downloadFormText: String?,
    @Json(name = "hospitalorClinicCode")
    val hospitalOrClinicCode: Boolean?,
    @Json(name = "hospitalorClinicCodeText")
    val hospitalOrClinicCodeText: String?,
    val id: Int,
    val incurredAmount: Boolean?,
    val incurredAmountText: String?,
    val isPreviousHospitalisation: Boolean?,
    val isPreviousHospitalisationText: String?,
    val logReference: Boolean?,
    val logReferenceText: String?,
    val memberRemarks: Boolean?,
    val memberRemarksText: String?,
    val modifiedBy: String?,
    val modifiedTime: String?,
    val parentInPatientPlanBenefitId: Int,
    val parentOutPatientPlanBenefitId: Int,
    val planBenefitDescription: String?,
    val planCode: String?,
    val receiptNo: Boolean?,
    val receiptNoText: String?,
    val specialistClaim: Boolean?,
    val specialistClaimText: String?
)
