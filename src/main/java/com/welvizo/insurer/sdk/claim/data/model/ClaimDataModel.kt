/*
 * Holds one claim record parsed from JSON by a Moshi adapter generated at build time, keeping
 * monetary amounts as Double and dates and times as raw strings.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because the adapter is generated, a non-nullable property whose JSON key is missing or null
 * makes parsing fail with a JsonDataException, while nullable ones such as claimAssessmentStatus
 * accept both; receiptNumber is read from the JSON key recieptNumber.
 */
@JsonClass(generateAdapter = true)
data class ClaimDataModel(
    val amountPaid: Double,
    val assessorRemark: String,
    val benefitDescription: String,
    val claimAssessmentStatus: String?,
    val claimCode: String,
    val claimColorCode: String,
    val claimServiceType: String,
    val claimServiceTypeID: Int?,
    val claimStatus: String,
    val claimType: String,
    val claimantName: String,
    val coPayAfterGST: Double,
    val createdBy: String,
    val createdTime: String,
    val diagnosisDescription: String?,
    val id: Int,
    val incurredAmount: Double,
    val incurredAmountText: String?,
    val incurredDate: String,
    val isBatched: Boolean,
    val isInpatient: Boolean,
    val lstMemberRemarks: List<String>,
    val memberRemarks: String?,
    val modifiedBy: String,
    val modifiedTime: String,
    val parentOutPatientPlanID: Int,
    val parentTPAClaimDiagnosisID: Int,
    val patientPayableAfterGST: Double,
    val policyMemberID: Int,
    @Json(name ="recieptNumber")
    val receiptNumber: String?,
    val serviceProviderCode: String?,
    val serviceProviderName: String,
    val submissionDate: String,
    val submissionNo: String,
    val submissionStatus: String,
    val textColorCode: String,
    val totalClaimAfterGST: Double,
    val tpaClaimFileUploads: String?,
    val visibleClaimStatus: String,
    val visitDate: String,
)
