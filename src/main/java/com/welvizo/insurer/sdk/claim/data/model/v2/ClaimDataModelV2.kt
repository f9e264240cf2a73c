/*
 * Holds one claim record decoded from JSON by Moshi, with dates, amounts and status labels kept as
 * the raw strings and numbers the payload supplies.
 */
package com.welvizo.insurer.sdk.claim.data.model.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class, and the JSON key "recieptNumber" is read into
 * receiptNumber. Only incurredAmountText, serviceProviderCode and tpaClaimFileUploads may be null.
 * No property has a default, so the generated adapter throws a JsonDataException if any other key
 * is missing or null, for example a record without visitDate.
 */
@JsonClass(generateAdapter = true)
data class ClaimDataModelV2(
    val admissionDate: String,
    val admissionDateText: String,
    val amountPaid: Double,
    val assessorRemark: String,
    val benefitDescription: String,
    val claimAssessmentStatus: String,
    val claimCode: String,
    val claimColorCode: String,
    val claimGeneratedBy: String,
    val claimServiceType: String,
    val claimServiceTypeID: Int,
    val claimStatus: String,
    val claimType: String,
    val claimantName: String,
    val coPayAfterGST: Int,
    val createdBy: String,
    val createdTime: String,
    val diagnosisDescription: String,
    val id: Int,
    val incurredAmount: Double,
    val incurredAmountText: String?,
    val incurredDate: String,
    val isBatched: Boolean,
    val isInpatient: Boolean,
    val lstMemberRemarks: List<String>,
    val memberInputCurrencyCode: String,
    val memberInputIncurredAmount: Double,
    val memberRemarks: String,
    val modifiedBy: String,
    val modifiedTime: String,
    val parentOutPatientPlanID: Int,
    val parentTPAClaimDiagnosisID: Int,
    val patientPayableAfterGST: Double,
    val policyMemberID: Int,
    @Json(name = "recieptNumber") val receiptNumber: String,
    val requestLOGReferenceNumber: String,
    val serviceProviderCode: String?,
    val serviceProviderName: String,
    val submissionDate: String,
    val submissionNo: String,
    val submissionStatus: String,
    val submitClaimTag: String,
    val textColorCode: String,
    val totalClaimAfterGST: Double,
    val tpaClaimFileUploads: String?,
    val visibleClaimStatus: String,
    val visitDate: String,
)
