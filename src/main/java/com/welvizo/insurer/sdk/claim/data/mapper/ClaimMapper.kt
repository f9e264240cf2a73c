/*
 * Converts a claim summary data model into the domain ClaimModel in a single stateless map call.
 * Most fields pass through unchanged. Nullable text fields given a fallback are replaced with an
 * empty string, so those fields are never null in the result. claimServiceTypeID falls back to -1
 * through orDefault.
 */
package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.ClaimDataModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault

import javax.inject.Inject

internal class ClaimMapper @Inject constructor() : Mapper<ClaimDataModel, ClaimModel> {
    override fun map(input: ClaimDataModel): ClaimModel {
        // Example: a claim with claimServiceTypeID missing and receiptNumber null maps to
        // claimServiceTypeID = -1 and receiptNumber = "", so callers should test for -1 rather
        // than null. Unlike ClaimDetailMapperV2, this mapper passes lstMemberRemarks through as is
        // rather than mapping it element by element. tpaClaimFileUploads is a single value
        // defaulted to an empty string, not a list of uploads.
        return ClaimModel(
            amountPaid = input.amountPaid,
            assessorRemark = input.assessorRemark,
            benefitDescription = input.benefitDescription,
            claimAssessmentStatus = input.claimAssessmentStatus ?: "",
            claimCode = input.claimCode,
            claimColorCode = input.claimColorCode,
            claimServiceType = input.claimServiceType,
            claimServiceTypeID = input.claimServiceTypeID.orDefault(-1),
            claimStatus = input.claimStatus,
            claimType = input.claimType,
            claimantName = input.claimantName,
            coPayAfterGST = input.coPayAfterGST,
            createdBy = input.createdBy,
            createdTime = input.createdTime,
            diagnosisDescription = input.diagnosisDescription ?: "",
            id = input.id,
            incurredAmount = input.incurredAmount,
            incurredAmountText = input.incurredAmountText ?: "",
            incurredDate = input.incurredDate,
            isBatched = input.isBatched,
            isInpatient = input.isInpatient,
            lstMemberRemarks = input.lstMemberRemarks,
            memberRemarks = input.memberRemarks ?: "",
            modifiedBy = input.modifiedBy,
            modifiedTime = input.modifiedTime,
            parentOutPatientPlanID = input.parentOutPatientPlanID,
            parentTPAClaimDiagnosisID = input.parentTPAClaimDiagnosisID,
            patientPayableAfterGST = input.patientPayableAfterGST,
            policyMemberID = input.policyMemberID,
            receiptNumber = input.receiptNumber ?: "",
            serviceProviderCode = input.serviceProviderCode ?: "",
            serviceProviderName = input.serviceProviderName,
            submissionDate = input.submissionDate,
            submissionNo = input.submissionNo,
            submissionStatus = input.submissionStatus,
            textColorCode = input.textColorCode,
            totalClaimAfterGST = input.totalClaimAfterGST,
            tpaClaimFileUploads = input.tpaClaimFileUploads ?: "",
            visibleClaimStatus = input.visibleClaimStatus,
            visitDate = input.visitDate
        )
    }
}
