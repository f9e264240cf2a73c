/*
 * Holds the full detail of one claim as read-only properties. It covers the claimant and main
 * member, company, policy, provider and clinic location, amounts, status, and rejection and
 * submission reasons. It also carries nested lists of remarks, diagnoses, notifications and
 * supporting documents.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation

/**
 * Because this is a data class, equality, hashCode, toString and copy cover every constructor
 * property, including the nested lists. Dates and timestamps are plain strings that are not parsed
 * here, and amounts are Double. Only insurerPanelCode, providerCompanyId and providerCompanyType
 * accept null; every other field must be supplied when constructing.
 */
data class ClaimDetailModel(
    val benefitType: String,
    val benefitTypeDisplayName: String,
    val claimCode: String,
    val claimReceivedDate: String,
    val claimRemarks: List<ClaimRemarkModel>,
    val claimStatus: String,
    val claimStatusCode: Int,
    val claimType: String,
    val companyId: String,
    val companyName: String,
    val createdBy: String,
    val currencyCode: String,
    val dateOfVisitEnd: String,
    val dateOfVisitStart: String,
    val diagnosis: List<DiagnosisModel>,
    val externalClaimId: String,
    val id: Int,
    val incurredAmount: Double,
    val incurredDate: String,
    val insertDateTime: String,
    val insuranceReference: String,
    val insurerPanelCode: String?,
    val memberInputReceiptAmount: Double,
    val memberIdClaimant: String,
    val memberIdMain: String,
    val memberNameClaimant: String,
    val memberNameMain: String,
    val memberNricClaimant: String,
    val memberNricMain: String,
    val memberType: String,
    val modifiedBy: String,
    val notifications: List<ClaimNotificationModel>,
    val panelType: String,
    val policyId: String,
    val prevHospAdmissionDate: String,
    val providerCompanyId: Long?,
    val providerCompanyName: String,
    val providerCompanyType: String?,
    val receiptNo: String,
    val rejectManualReason: String,
    val rejectReasonClassification: String,
    val rejectReasonId: Int,
    val sourceSystem: String,
    val submissionNo: String,
    val supportingDocs: List<SupportingDocModel>,
    val totalPayableAmount: Double,
    val updateDateTime: String,
    val uuid: String,
    val claimOtherInsurer: Boolean,
    val party: String,
    val claimPaymentDate: String,
    val submitReasonName: String,
    val manualSubmitReason: String,
    val submitReason: ClaimReasonModel,
    val clinicLocation: ClinicLocation
)
