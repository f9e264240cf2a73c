/*
 * Holds one claim record as an immutable data class that hands its claimCode to the BaseModel
 * constructor and overrides duplicate to return a field-for-field copy.
 */
package com.welvizo.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * Because this is a data class, equals and hashCode compare every constructor property, so two
 * records sharing a claimCode but differing in any field, such as claimStatus, are not equal.
 */
data class ClaimModelV2 (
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
    val incurredAmountText: String,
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
    val receiptNumber: String,
    val requestLOGReferenceNumber: String,
    val serviceProviderCode: String,
    val serviceProviderName: String,
    val submissionDate: String,
    val submissionNo: String,
    val submissionStatus: String,
    val submitClaimTag: String,
    val textColorCode: String,
    val totalClaimAfterGST: Double,
    val tpaClaimFileUploads: String,
    val visibleClaimStatus: String,
    val visitDate: String
): BaseModel(claimCode) {
    // copy() with no arguments keeps every value, and the copy is shallow, so both instances share
    // the same lstMemberRemarks list. The declared return type is BaseModel, so callers must cast
    // to reach the claim fields.
    override fun duplicate(): BaseModel {
        return this.copy()
    }
}
