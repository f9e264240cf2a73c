/*
 * Holds the fields of one insurance claim as an immutable value and plugs it into BaseModel,
 * passing claimCode to the BaseModel constructor and supplying copies through duplicate.
 */
package com.welvizo.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * As a data class, equals, hashCode, toString and copy are all generated from every constructor
 * property listed here, so adding or removing a field changes equality between claims.
 */
data class ClaimModel(
    val amountPaid: Double,
    val assessorRemark: String,
    val benefitDescription: String,
    val claimAssessmentStatus: String,
    val claimCode: String,
    val claimColorCode: String,
    val claimServiceType: String,
    val claimServiceTypeID: Int,
    val claimStatus: String,
    val claimType: String,
    val claimantName: String,
    val coPayAfterGST: Double,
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
    val memberRemarks: String,
    val modifiedBy: String,
    val modifiedTime: String,
    val parentOutPatientPlanID: Int,
    val parentTPAClaimDiagnosisID: Int,
    val patientPayableAfterGST: Double,
    val policyMemberID: Int,
    val receiptNumber: String,
    val serviceProviderCode: String,
    val serviceProviderName: String,
    val submissionDate: String,
    val submissionNo: String,
    val submissionStatus: String,
    val textColorCode: String,
    val totalClaimAfterGST: Double,
    val tpaClaimFileUploads: String,
    val visibleClaimStatus: String,
    val visitDate: String,
) : BaseModel(claimCode){
    /**
     * A no-argument copy() returns a new instance that is equal to this one. The copy is shallow,
     * so lstMemberRemarks is the same list object in both instances.
     */
    override fun duplicate(): BaseModel =
        copy()
}
