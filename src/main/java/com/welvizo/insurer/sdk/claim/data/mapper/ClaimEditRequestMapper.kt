/*
 * Turns a domain ClaimEditModel into the network-layer ClaimEditRequest. The single map method
 * copies scalar fields straight across and sends both file lists through one injected reverse file
 * mapper. Nothing here fills in defaults or checks values, so the request carries exactly what the
 * model holds.
 */
package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimEditRequest
import com.welvizo.insurer.sdk.claim.domain.model.ClaimEditModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.lib.core.base.Mapper

import javax.inject.Inject

/**
 * Depends on a domain-to-data file mapper, which runs the opposite way to ClaimFileUploadMapper.
 * It reuses that one instance for both fileUploads and deletedFiles.
 */
internal class ClaimEditRequestMapper @Inject constructor(
    private val fileUploadDataMapper: Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>
) : Mapper<ClaimEditModel, ClaimEditRequest> {
    override fun map(input: ClaimEditModel): ClaimEditRequest {
        // Each list keeps its size and order. A model with one deletedFiles entry and three
        // fileUploads entries yields a request with one and three entries, both in the data shape.
        // Both isInpatient and isInpatientOldValue are copied without being compared, so any check
        // on whether the inpatient flag changed is left to whoever reads the request.
        return ClaimEditRequest(
            claimGeneratedBy = input.claimGeneratedBy,
            claimServiceType = input.claimServiceType,
            claimServiceTypeID = input.claimServiceTypeID,
            claimStatus = input.claimStatus,
            claimantName = input.claimantName,
            createdBy = input.createdBy,
            createdTime = input.createdTime,
            deletedFiles = input.deletedFiles.map(fileUploadDataMapper::map),
            diagnosisCode = input.diagnosisCode,
            diagnosisDescription = input.diagnosisDescription,
            fileUploads = input.fileUploads.map(fileUploadDataMapper::map),
            id = input.id,
            incurredAmount = input.incurredAmount,
            incurredDate = input.incurredDate,
            isClaimRelatedToPrevHospitalisation = input.isClaimRelatedToPrevHospitalisation,
            isInpatient = input.isInpatient,
            isInpatientOldValue = input.isInpatientOldValue,
            isReceiptIncludeGST = input.isReceiptIncludeGST,
            isReferralLetterSubmitted = input.isReferralLetterSubmitted,
            memberRemarks = input.memberRemarks,
            modifiedBy = input.modifiedBy,
            modifiedTime = input.modifiedTime,
            parentClaimDiagnosisID = input.parentClaimDiagnosisID,
            parentPlanID = input.parentPlanID,
            policyMemberID = input.policyMemberID,
            prevHospitalisationAdmissionDate = input.prevHospitalisationAdmissionDate,
            receiptNumber = input.receiptNumber,
            serviceProviderName = input.serviceProviderName,
            submissionDate = input.submissionDate,
            submissionNo = input.submissionNo,
            submissionStatus = input.submissionStatus,
            visitDateTo = input.visitDateTo,
            memberBankDetails = input.memberBankDetails,
            claimOtherInsurer = input.claimOtherInsurer,
            party = input.party
        )
    }
}
