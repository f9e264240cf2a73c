/*
 * Declares the Moshi-decoded shape of one claim record, together with the form settings and
 * service options returned with it. The outer type holds four optional sections, three of them
 * nested types defined here, and the claim section in turn nests its uploaded files and remark
 * entries. Decoding runs top-down through adapters that Moshi code generation builds from each
 * @JsonClass type, mapping each snake_case key named in @Json onto a camelCase property. No type
 * here carries logic or shared state. Every property is nullable, so a payload that omits a key or
 * sends null yields null instead of a decoding error.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateClaimDetailInfo(
    @Json(name = "benefit_tag_list")
    val benefitTagList: List<String>?,
    @Json(name = "claim_details")
    val claimDetails: ClaimDetails?,
    @Json(name = "plan_benefit_claim_form_config")
    val planBenefitClaimFormConfig: PlanBenefitClaimFormConfig?,
    @Json(name = "service_types")
    val serviceTypes: List<ServiceType>?
) {
    /**
     * Flat record of one claim's dates, statuses, parties and money figures. Dates stay as raw
     * strings with no parsing, so any format the payload uses passes through unchecked. Money
     * fields are Double and are stored exactly as sent. The before-GST, GST and after-GST triples,
     * such as totalClaimBeforeGst 100.0, totalClaimGst 9.0 and totalClaimAfterGst 109.0, are three
     * separate values. Nothing here checks that they add up or that gstPercentage matches them.
     * Int ids make decoding fail on a fractional or out-of-range number, whereas policyMemberId is
     * a Double and accepts one.
     */
    @JsonClass(generateAdapter = true)
    data class ClaimDetails(
        @Json(name = "admission_date")
        val admissionDate: String?,
        @Json(name = "amount_paid")
        val amountPaid: Double?,
        @Json(name = "assessor_remark")
        val assessorRemark: String?,
        @Json(name = "benefit_deductible_amount")
        val benefitDeductibleAmount: Double?,
        @Json(name = "claim_assessment_status")
        val claimAssessmentStatus: String?,
        @Json(name = "claim_code")
        val claimCode: String?,
        @Json(name = "claim_completed_date")
        val claimCompletedDate: String?,
        @Json(name = "claim_date")
        val claimDate: String?,
        @Json(name = "claim_generated_by")
        val claimGeneratedBy: String?,
        @Json(name = "claim_other_insurer")
        val claimOtherInsurer: Boolean?,
        @Json(name = "claim_received_date")
        val claimReceivedDate: String?,
        @Json(name = "claim_service_type")
        val claimServiceType: String?,
        @Json(name = "claim_service_type_id")
        val claimServiceTypeId: Int?,
        @Json(name = "claim_status")
        val claimStatus: String?,
        @Json(name = "claimant_name")
        val claimantName: String?,
        @Json(name = "co_pay_after_gst")
        val coPayAfterGst: Double?,
        @Json(name = "co_pay_before_gst")
        val coPayBeforeGst: Double?,
        @Json(name = "co_pay_gst")
        val coPayGst: Double?,
        @Json(name = "diagnosis_description")
        val diagnosisDescription: String?,
        @Json(name = "file_uploads")
        val fileUploads: List<FileUpload>?,
        @Json(name = "gst_percentage")
        val gstPercentage: Double?,
        @Json(name = "hospital_registration_number")
        val hospitalRegistrationNumber: String?,
        @Json(name = "id")
        val id: Int?,
        @Json(name = "incurred_amount")
        val incurredAmount: Double?,
        @Json(name = "incurred_date")
        val incurredDate: String?,
        @Json(name = "ineligible_amount_after_gst")
        val ineligibleAmountAfterGst: Double?,
        @Json(name = "ineligible_amount_before_gst")
        val ineligibleAmountBeforeGst: Double?,
        @Json(name = "ineligible_amount_gst")
        val ineligibleAmountGst: Double?,
        @Json(name = "internal_remarks")
        val internalRemarks: String?,
        @Json(name = "is_batched")
        val isBatched: Boolean?,
        @Json(name = "is_claim_related_to_prev_hospitalisation")
        val isClaimRelatedToPrevHospitalisation: Boolean?,
        @Json(name = "is_reciept_include_gst")
        val isRecieptIncludeGst: Boolean?,
        @Json(name = "is_referral_letter_submitted")
        val isReferralLetterSubmitted: Boolean?,
        @Json(name = "last_document_received_date")
        val lastDocumentReceivedDate: String?,
        @Json(name = "lst_claim_remarks")
        val lstClaimRemarks: List<LstClaimRemark>?,
        @Json(name = "member_input_currency_code")
        val memberInputCurrencyCode: String?,
        @Json(name = "member_input_incurred_amount")
        val memberInputIncurredAmount: Double?,
        @Json(name = "member_remarks")
        val memberRemarks: String?,
        @Json(name = "parent_claim_diagnosis_id")
        val parentClaimDiagnosisId: Int?,
        @Json(name = "parent_plan_id")
        val parentPlanId: Int?,
        @Json(name = "parent_tpaclaim_generated_by_id")
        val parentTpaclaimGeneratedById: Int?,
        @Json(name = "party")
        val party: String?,
        @Json(name = "patient_payable_after_gst")
        val patientPayableAfterGst: Double?,
        @Json(name = "patient_payable_before_gst")
        val patientPayableBeforeGst: Double?,
        @Json(name = "patient_payable_gst")
        val patientPayableGst: Double?,
        @Json(name = "pay_by_medisave")
        val payByMedisave: Double?,
        @Json(name = "payto_medi_shield")
        val paytoMediShield: Double?,
        @Json(name = "policy_member_id")
        val policyMemberId: Double?,
        @Json(name = "prev_hospitlisation_admission_date")
        val prevHospitlisationAdmissionDate: String?,
        @Json(name = "provider_code")
        val providerCode: String?,
        @Json(name = "reason_classification")
        val reasonClassification: String?,
        @Json(name = "reason_short_desc")
        val reasonShortDesc: String?,
        @Json(name = "receipt_number")
        val receiptNumber: String?,
        @Json(name = "referral_letter_date")
        val referralLetterDate: String?,
        @Json(name = "referring_clinic")
        val referringClinic: String?,
        @Json(name = "remarks")
        val remarks: String?,
        @Json(name = "request_logreference_number")
        val requestLogreferenceNumber: String?,
        @Json(name = "service_provider_name")
        val serviceProviderName: String?,
        @Json(name = "submission_date")
        val submissionDate: String?,
        @Json(name = "submission_no")
        val submissionNo: String?,
        @Json(name = "submission_status")
        val submissionStatus: String?,
        @Json(name = "submit_claim_benefit_description")
        val submitClaimBenefitDescription: String?,
        @Json(name = "submit_claim_tag")
        val submitClaimTag: String?,
        @Json(name = "total_claim_after_gst")
        val totalClaimAfterGst: Double?,
        @Json(name = "total_claim_before_gst")
        val totalClaimBeforeGst: Double?,
        @Json(name = "total_claim_gst")
        val totalClaimGst: Double?,
        @Json(name = "total_co_payment")
        val totalCoPayment: Double?,
        @Json(name = "total_receipt_amount")
        val totalReceiptAmount: Double?,
        @Json(name = "total_submission_after_gst")
        val totalSubmissionAfterGst: Double?,
        @Json(name = "total_submission_before_gst")
        val totalSubmissionBeforeGst: Double?,
        @Json(name = "total_submission_gst")
        val totalSubmissionGst: Double?,
        @Json(name = "visible_claim_status")
        val visibleClaimStatus: String?,
        @Json(name = "visit_date")
        val visitDate: String?,
        @Json(name = "visit_date_to")
        val visitDateTo: String?,
        @Json(name = "is_iphsclaim")
        val isIphsclaim: Boolean?,
        @Json(name = "is_panel_claim")
        val isPanelClaim: Boolean?
    ) {
        // One attachment entry in fileUploads. isDeleted is only decoded, so entries flagged as
        // deleted remain in the list and nothing here filters them out. relativePath is kept as
        // sent, with no base location joined to it.
        @JsonClass(generateAdapter = true)
        data class FileUpload(
            @Json(name = "description")
            val description: String?,
            @Json(name = "id")
            val id: Int?,
            @Json(name = "is_accessor_reciept")
            val isAccessorReciept: Boolean?,
            @Json(name = "is_deleted")
            val isDeleted: Boolean?,
            @Json(name = "original_file_name")
            val originalFileName: String?,
            @Json(name = "relative_path")
            val relativePath: String?
        )

        // One entry of lstClaimRemarks. Its id key is "claimID", which Moshi matches exactly as
        // written, unlike the snake_case keys elsewhere, so a payload sending "claim_id" would
        // leave claimID null.
        @JsonClass(generateAdapter = true)
        data class LstClaimRemark(
            @Json(name = "claimID")
            val claimID: Int?,
            @Json(name = "remarks")
            val remarks: String?
        )
    }

    @JsonClass(generateAdapter = true)
    data class PlanBenefitClaimFormConfig(
        @Json(name = "adminssion_date")
        val adminssionDate: Boolean?,
        @Json(name = "adminssion_date_text")
        val adminssionDateText: String?,
        @Json(name = "admission_period")
        val admissionPeriod: Boolean?,
        @Json(name = "admission_period_text")
        val admissionPeriodText: String?,
        @Json(name = "benefit_type")
        val benefitType: Boolean?,
        @Json(name = "benefit_type_text")
        val benefitTypeText: String?,
        @Json(name = "dateof_expense_incurred")
        val dateofExpenseIncurred: Boolean?,
        @Json(name = "dateof_expense_incurred_text")
        val dateofExpenseIncurredText: String?,
        @Json(name = "diagnosis_description")
        val diagnosisDescription: Boolean?,
        @Json(name = "diagnosis_description_text")
        val diagnosisDescriptionText: String?,
        @Json(name = "download_form")
        val downloadForm: Boolean?,
        @Json(name = "hospitalor_clinic_code")
        val hospitalorClinicCode: Boolean?,
        @Json(name = "hospitalor_clinic_code_text")
        val hospitalorClinicCodeText: String?,
        @Json(name = "id")
        val id: Int?,
        @Json(name = "incurred_amount")
        val incurredAmount: Boolean?,
        @Json(name = "incurred_amount_text")
        val incurredAmountText: String?,
        @Json(name = "is_previous_hospitalisation")
        val isPreviousHospitalisation: Boolean?,
        @Json(name = "is_previous_hospitalisation_text")
        val isPreviousHospitalisationText: String?,
        @Json(name = "log_reference")
        val logReference: Boolean?,
        @Json(name = "log_reference_text")
        val logReferenceText: String?,
        @Json(name = "member_remarks")
        val memberRemarks: Boolean?,
        @Json(name = "member_remarks_text")
        val memberRemarksText: String?,
        @Json(name = "parent_in_patient_plan_benefit_id")
        val parentInPatientPlanBenefitId: Int?,
        @Json(name = "parent_out_patient_plan_benefit_id")
        val parentOutPatientPlanBenefitId: Int?,
        @Json(name = "plan_benefit_description")
        val planBenefitDescription: String?,
        @Json(name = "receipt_no")
        val receiptNo: Boolean?,
        @Json(name = "receipt_no_text")
        val receiptNoText: String?,
        @Json(name = "specialist_claim")
        val specialistClaim: Boolean?,
        @Json(name = "specialist_claim_text")
        val specialistClaimText: String?
    )

    /**
     * One selectable service option listed in serviceTypes. sortOrder is carried as data only; the
     * list keeps the order of the JSON array and nothing here sorts by it. isPanel and isNonPanel
     * are decoded separately, as are inPatientPlanId and outPatientPlanId, so both of a pair may
     * be set, both null, or any mix. Its submit_claim_tag key matches the one on ClaimDetails, but
     * no code here relates the two.
     */
    @JsonClass(generateAdapter = true)
    data class ServiceType(
        @Json(name = "benefit_description")
        val benefitDescription: String?,
        @Json(name = "benefit_id")
        val benefitId: Int?,
        @Json(name = "benefit_name")
        val benefitName: String?,
        @Json(name = "in_patient_plan_id")
        val inPatientPlanId: Int?,
        @Json(name = "is_non_panel")
        val isNonPanel: Boolean?,
        @Json(name = "is_out_patient")
        val isOutPatient: Boolean?,
        @Json(name = "is_panel")
        val isPanel: Boolean?,
        @Json(name = "out_patient_plan_id")
        val outPatientPlanId: Int?,
        @Json(name = "sort_order")
        val sortOrder: Int?,
        @Json(name = "submit_claim_tag")
        val submitClaimTag: String?
    )
}
