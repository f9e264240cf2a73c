/*
 * Describes the JSON body sent to edit an existing claim, built with Moshi. It carries the claim's
 * details, its audit fields, two upload lists (files kept or added in FileUploads, removed ones in
 * deletedFiles) and optional bank details and party. Each @Json name fixes the wire key, so a
 * Kotlin property can be renamed freely, but changing a name string changes what the server
 * receives.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.welvizo.insurer.sdk.bank.domain.model.MemberBankDetailsModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimEditRequest(
    @Json(name = "ClaimGeneratedBy") val claimGeneratedBy: String,
    @Json(name = "ClaimServiceType") val claimServiceType: String,
    @Json(name = "ClaimServiceTypeID") val claimServiceTypeID: String,
    @Json(name = "ClaimStatus") val claimStatus: String,
    @Json(name = "ClaimantName") val claimantName: String,
    @Json(name = "CreatedBy") val createdBy: String,
    @Json(name = "CreatedTime") val createdTime: String,
    @Json(name = "deletedFiles") val deletedFiles: List<ClaimFileUploadDataModel>,
    @Json(name = "DiagnosisCode") val diagnosisCode: String,
    @Json(name = "DiagnosisDescription") val diagnosisDescription: String,
    @Json(name = "FileUploads") val fileUploads: List<ClaimFileUploadDataModel>,
    @Json(name = "Id") val id: String,
    @Json(name = "IncurredAmount") val incurredAmount: String,
    @Json(name = "IncurredDate") val incurredDate: String,
    @Json(name = "IsClaimRelatedToPrevHospitalisation") val isClaimRelatedToPrevHospitalisation: Boolean,
    @Json(name = "IsInpatient") val isInpatient: Boolean,
    @Json(name = "IsInpatientOldValue") val isInpatientOldValue: Boolean,
    @Json(name = "IsRecieptIncludeGST") val isReceiptIncludeGST: Boolean,
    @Json(name = "IsReferralLetterSubmitted") val isReferralLetterSubmitted: Boolean,
    @Json(name = "MemberRemarks") val memberRemarks: String,
    @Json(name = "ModifiedBy") val modifiedBy: String,
    @Json(name = "ModifiedTime") val modifiedTime: String,
    @Json(name = "ParentClaimDiagnosisID") val parentClaimDiagnosisID: Int,
    @Json(name = "ParentPlanID") val parentPlanID: String,
    @Json(name = "PolicyMemberID") val policyMemberID: String,
    @Json(name = "PrevHospitlisationAdmissionDate") val prevHospitalisationAdmissionDate: String,
    @Json(name = "RecieptNumber") val receiptNumber: String,
    @Json(name = "ServiceProviderName") val serviceProviderName: String,
    @Json(name = "SubmissionDate") val submissionDate: String,
    @Json(name = "SubmissionNo") val submissionNo: String,
    @Json(name = "SubmissionStatus") val submissionStatus: String,
    @Json(name = "VisitDateTo") val visitDateTo: String,
    val memberBankDetails: MemberBankDetailsModel?=null,
    @Json(name = "ClaimOtherInsurer") val claimOtherInsurer: Boolean,
    @Json(name = "Party") val party: String?=null,
)
