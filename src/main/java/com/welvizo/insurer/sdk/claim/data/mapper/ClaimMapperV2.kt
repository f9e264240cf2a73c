/*
 * Turns a claim record from the data layer into the domain ClaimModelV2 by copying each field
 * under the same name in a single constructor call. Only three fields are null-guarded:
 * incurredAmountText, serviceProviderCode and tpaClaimFileUploads go through orEmpty, so a missing
 * value arrives empty rather than null. Every other value, nulls included, passes through as is.
 * The class keeps no state, so one instance can map any number of records.
 */
package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDataModelV2
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModelV2
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

class ClaimMapperV2 @Inject constructor() : Mapper<ClaimDataModelV2, ClaimModelV2> {
    override fun map(input: ClaimDataModelV2): ClaimModelV2 {
        // Nested collections are not re-mapped element by element. lstMemberRemarks is handed over
        // as the same reference, and tpaClaimFileUploads is only swapped for an empty collection
        // when it is null, so their element types must already be what the domain model expects.
        // For example, a record whose serviceProviderCode is null yields a model whose
        // serviceProviderCode is empty, while a null claimantName stays null.
        return ClaimModelV2(
            admissionDate = input.admissionDate,
            admissionDateText = input.admissionDateText,
            amountPaid = input.amountPaid,
            assessorRemark = input.assessorRemark,
            benefitDescription = input.benefitDescription,
            claimAssessmentStatus = input.claimAssessmentStatus,
            claimCode = input.claimCode,
            claimColorCode = input.claimColorCode,
            claimGeneratedBy = input.claimGeneratedBy,
            claimServiceType = input.claimServiceType,
            claimServiceTypeID = input.claimServiceTypeID,
            claimStatus = input.claimStatus,
            claimType = input.claimType,
            claimantName = input.claimantName,
            coPayAfterGST = input.coPayAfterGST,
            createdBy = input.createdBy,
            createdTime = input.createdTime,
            diagnosisDescription = input.diagnosisDescription,
            id = input.id,
            incurredAmount = input.incurredAmount,
            incurredAmountText = input.incurredAmountText.orEmpty(),
            incurredDate = input.incurredDate,
            isBatched = input.isBatched,
            isInpatient = input.isInpatient,
            lstMemberRemarks = input.lstMemberRemarks,
            memberInputCurrencyCode = input.memberInputCurrencyCode,
            memberInputIncurredAmount = input.memberInputIncurredAmount,
            memberRemarks = input.memberRemarks,
            modifiedBy = input.modifiedBy,
            modifiedTime = input.modifiedTime,
            parentOutPatientPlanID = input.parentOutPatientPlanID,
            parentTPAClaimDiagnosisID = input.parentTPAClaimDiagnosisID,
            patientPayableAfterGST = input.patientPayableAfterGST,
            policyMemberID = input.policyMemberID,
            receiptNumber = input.receiptNumber,
            requestLOGReferenceNumber = input.requestLOGReferenceNumber,
            serviceProviderCode = input.serviceProviderCode.orEmpty(),
            serviceProviderName = input.serviceProviderName,
            submissionDate = input.submissionDate,
            submissionNo = input.submissionNo,
            submissionStatus = input.submissionStatus,
            submitClaimTag = input.submitClaimTag,
            textColorCode = input.textColorCode,
            totalClaimAfterGST = input.totalClaimAfterGST,
            tpaClaimFileUploads = input.tpaClaimFileUploads.orEmpty(),
            visibleClaimStatus = input.visibleClaimStatus,
            visitDate = input.visitDate
        )
    }
}
