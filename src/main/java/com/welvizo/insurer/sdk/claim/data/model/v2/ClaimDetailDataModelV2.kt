/*
 * Holds one claim's detail record as Moshi decodes it from JSON, including nested lists of file
 * uploads, claim remarks and member remarks, each read by its own model's adapter. The properties
 * are immutable values with no logic beyond data-class equality, copy and toString. Amounts are
 * Doubles and dates stay Strings, so any date parsing happens in code that reads this model.
 */
package com.welvizo.insurer.sdk.claim.data.model.v2

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimMemberRemarkDataModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimRemarkDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimDetailDataModelV2(
    val admissionDate: String?,
    val admissionDateText: String?,
    val amountPaid: Double,
    val assessorRemark: String,
    val claimAssessmentStatus: String?,
    val claimCode: String,
    val claimColorCode: String,
    val claimFileUploads: List<ClaimFileUploadDataModel>,
    val claimGeneratedBy: String,
    val claimServiceType: String,
    val claimServiceTypeID: Int,
    val claimStatus: String,
    val claimantName: String,
    val createdBy: String,
    val createdTime: String,
    val diagnosisDescription: String,
    val id: Int,
    val incurredAmount: Double,
    val incurredDate: String,
    val isClaimRelatedToPrevHospitalisation: Boolean,
    @Json(name = "isRecieptIncludeGST")
    val isReceiptIncludeGST: Boolean,
    val isReferralLetterSubmitted: Boolean,
    val lstClaimRemarks: List<ClaimRemarkDataModel>,
    val lstMemberRemarks: List<ClaimMemberRemarkDataModel>,
    val memberInputCurrencyCode: String?,
    val memberInputIncurredAmount: Double?,
    val memberRemarks: String,
    val modifiedBy: String,
    val modifiedTime: String,
    val parentClaimDiagnosisID: Int,
    val parentPlanID: Int,
    val policyMemberID: Int,
    @Json(name = "prevHospitlisationAdmissionDate")
    val prevHospitalisationAdmissionDate: String?,
    val reasonClassification: String?,
    val reasonShortDesc: String?,
    val receiptNumber: String?,
    val remarks: String?,
    val requestLOGReferenceNumber: String?,
    val serviceProviderName: String,
    val submissionDate: String,
    val submissionNo: String,
    val submissionStatus: String,
    val submitClaimBenefitDescription: String?,
    val submitClaimTag: String?,
    val textColorCode: String,
    val visibleClaimStatus: String,
    val visitDate: String,
    val visitDateTo: String?,
    val claimOtherInsurer: Boolean?,
    val party: String?
)
