/*
 * Holds the fields of one claim submission as an immutable value: claimant, visit and diagnosis
 * details, amounts, plan and member IDs, uploaded files and optional bank details.
 */
package com.welvizo.insurer.sdk.claim.domain.model

import com.welvizo.insurer.sdk.bank.domain.model.MemberBankDetailsModel

/**
 * Amounts and dates are kept as strings and are not parsed here. Only id, tpaClaimFileUploads and
 * memberBankDetails have defaults, so every other argument must be passed.
 */
data class ClaimSubmitModel(
    val claimServiceType: String,
    val claimServiceTypeId: String,
    val claimantName: String,
    val createdBy: String,
    val createdTime: String,
    val diagnosisDescription: String,
    val id: Int = 0,
    val incurredAmount: String,
    val incurredDate: String,
    val isReferralLetterSubmitted: Boolean,
    val isClaimRelatedToPrevHospitalisation: Boolean,
    val memberRemarks: String,
    val modifiedBy: String,
    val modifiedTime: String,
    val parentInpatientPlanID: Int,
    val parentOutPatientPlanID: Int,
    val policyMemberID: Int,
    val prevHospitalisationAdmissionDate: String,
    val receiptNumber: String,
    val serviceProviderName: String,
    val tpaClaimFileUploads: List<ClaimFileUploadModel> = emptyList(),
    val visitDateFrom: String,
    val visitDateTo: String,
    val memberBankDetails: MemberBankDetailsModel? = null,
    val claimOtherInsurer: Boolean,
    val party: String

)
