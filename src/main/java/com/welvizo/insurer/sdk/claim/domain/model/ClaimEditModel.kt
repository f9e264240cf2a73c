/*
 * Holds one claim's fields as an immutable value. Amounts and dates are plain strings, so nothing
 * here parses or checks them. Current and deleted file uploads are kept as two separate lists, and
 * the inpatient flag is stored next to its old value.
 */
package com.welvizo.insurer.sdk.claim.domain.model

import com.welvizo.insurer.sdk.bank.domain.model.MemberBankDetailsModel

/**
 * Only memberBankDetails is nullable and has a default. Because claimOtherInsurer and party come
 * after it, a caller can leave it out only by passing those two by name; a positional call must
 * still supply it, even as null.
 */
data class ClaimEditModel(
    val claimGeneratedBy: String,
    val claimServiceType: String,
    val claimServiceTypeID: String,
    val claimStatus: String,
    val claimantName: String,
    val createdBy: String,
    val createdTime: String,
    val deletedFiles: List<ClaimFileUploadModel>,
    val diagnosisCode: String,
    val diagnosisDescription: String,
    val fileUploads: List<ClaimFileUploadModel>,
    val id: String,
    val incurredAmount: String,
    val incurredDate: String,
    val isClaimRelatedToPrevHospitalisation: Boolean,
    val isInpatient: Boolean,
    val isInpatientOldValue: Boolean,
    val isReceiptIncludeGST: Boolean,
    val isReferralLetterSubmitted: Boolean,
    val memberRemarks: String,
    val modifiedBy: String,
    val modifiedTime: String,
    val parentClaimDiagnosisID: Int,
    val parentPlanID: String,
    val policyMemberID: String,
    val prevHospitalisationAdmissionDate: String,
    val receiptNumber: String,
    val serviceProviderName: String,
    val submissionDate: String,
    val submissionNo: String,
    val submissionStatus: String,
    val visitDateTo: String,
    val memberBankDetails: MemberBankDetailsModel? = null,
    val claimOtherInsurer: Boolean,  // Indicates if another insurer is associated with this claim
    val party: String,
)
