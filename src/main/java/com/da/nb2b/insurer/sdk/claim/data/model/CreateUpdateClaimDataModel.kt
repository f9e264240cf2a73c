package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Create claim model.
 */
@JsonClass(generateAdapter = true)
data class CreateUpdateClaimDataModel(
    @Json(name = "benefit_type")
    val benefitType: String,
    @Json(name = "benefits")
    val benefits: List<String> = emptyList(),
    @Json(name = "claim_remarks")
    val claimRemarks: List<ClaimRemarkDataModel> = emptyList(),
    @Json(name = "claim_type")
    val claimType: String,
    @Json(name = "company_id")
    val companyId: String,
    @Json(name = "company_name")
    val companyName: String,
    @Json(name = "currency_code")
    val currencyCode: String = "SGD",
    @Json(name = "date_of_visit_end")
    val dateOfVisitEnd: String?,
    @Json(name = "date_of_visit_start")
    val dateOfVisitStart: String,
    @Json(name = "diagnosis")
    val diagnosis: List<DiagnosisDataModel>,
    @Json(name = "member_input_receipt_amount")
    val memberInputReceiptAmount: Double,
    @Json(name = "incurred_amount")
    val incurredAmount: Double? = null,
    @Json(name = "incurred_date")
    val incurredDate: String,
    @Json(name = "insurance_reference")
    val insuranceReference: String,
    @Json(name = "insurer_panel_code")
    val insurerPanelCode: String,
    @Json(name = "member_id_claimant")
    val memberIdClaimant: String,
    @Json(name = "member_id_main")
    val memberIdMain: String,
    @Json(name = "member_name_claimant")
    val memberNameClaimant: String,
    @Json(name = "member_name_main")
    val memberNameMain: String,
    @Json(name = "member_type")
    val memberType: String,
    @Json(name = "panel_type")
    val panelType: String = "NON_PANEL",
    @Json(name = "policy_id")
    val policyId: String,
    @Json(name = "prev_hosp_admission_date")
    val prevHospAdmissionDate: String,
    @Json(name = "provider_company_id")
    val providerCompanyId: Long? = null,
    @Json(name = "provider_company_name")
    val providerCompanyName: String,
    @Json(name = "provider_company_type")
    val providerCompanyType: String? = null,
    @Json(name = "receipt_no")
    val receiptNo: String,
    @Json(name = "source_system")
    val sourceSystem: String = "MOBILE",
    @Json(name = "supporting_docs")
    val supportingDocs: List<SupportingDocDataModel>,
    @Json(name = "is_claim_for_other_insurer")
    val claimOtherInsurer: Boolean?,
    @Json(name = "party")
    val party: String? = null,
    @Json(name = "claim_status_code")
    val claimStatusCode: Int? = 0,
    @Json(name = "claim_code")
    val claimCode: String? = null,
    @Json(name = "submission_no")
    val submissionNo: String? = null,
    val uuid: String? = null,
    @Json(name = "submit_reason")
    val submitReason: String? = null,
    @Json(name = "manual_submit_reason")
    val manualSubmitReason: String? = null,
)
