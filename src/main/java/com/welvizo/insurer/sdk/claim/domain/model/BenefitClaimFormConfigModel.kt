/*
 * Holds a claim form configuration as one immutable value. Most fields come in pairs that share a
 * name stem: a Boolean flag and a String text, such as receiptNo and receiptNoText. Alongside
 * these pairs sit an id, a plan code and description, two parent plan benefit ids, and created and
 * modified audit fields.
 */
package com.welvizo.insurer.sdk.claim.domain.model

/**
 * Every property is non-null except createdTime, so callers must supply every text even when its
 * flag is false. Being a data class, equality and copy cover all properties, so two configs with
 * the same flags but different audit times are unequal.
 */
data class BenefitClaimFormConfigModel(
        val admissionDate: Boolean,
        val admissionDateText: String,
        val admissionPeriod: Boolean,
        val admissionPeriodText: String,
        val benefitType: Boolean,
        val benefitTypeText: String,
        val createdBy: String,
        val createdTime: String?,
        val dateOfExpenseIncurred: Boolean,
        val dateOfExpenseIncurredText: String,
        val diagnosisDescription: Boolean,
        val diagnosisDescriptionText: String,
        val downloadForm: Boolean,
        val downloadFormText: String,
        val hospitalOrClinicCode: Boolean,
        val hospitalOrClinicCodeText: String,
        val id: Int,
        val incurredAmount: Boolean,
        val incurredAmountText: String,
        val isPreviousHospitalisation: Boolean,
        val isPreviousHospitalisationText: String,
        val logReference: Boolean,
        val logReferenceText: String,
        val memberRemarks: Boolean,
        val memberRemarksText: String,
        val modifiedBy: String,
        val modifiedTime: String,
        val parentInPatientPlanBenefitId: Int,
        val parentOutPatientPlanBenefitId: Int,
        val planBenefitDescription: String,
        val planCode: String,
        val receiptNo: Boolean,
        val receiptNoText: String,
        val specialistClaim: Boolean,
        val specialistClaimText: String
)
