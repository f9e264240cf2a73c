/*
 * Converts a version-2 claim detail data model into the domain ClaimDetailModel. The top-level
 * copy happens in map, which hands each file upload to the injected fileMapper and each member
 * remark to the injected memberRemarkMapper, while claim remarks are built inline. The class keeps
 * no state beyond those two mappers, so one instance can be reused for any number of claims. Its
 * output depends only on the input and the two delegates.
 */
package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimMemberRemarkDataModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimRemarkDataModel
import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDetailDataModelV2
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimMemberRemarkModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimRemarkModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault

import javax.inject.Inject

/**
 * Takes both nested mappers through its constructor rather than building them, so file upload and
 * member remark conversion can be swapped or faked without touching this class. The output type of
 * each mapper has to match the element type of the matching list on ClaimDetailModel.
 */
internal class ClaimDetailMapperV2 @Inject constructor(
    private val fileMapper: Mapper<ClaimFileUploadDataModel, ClaimFileUploadModel>,
    private val memberRemarkMapper: Mapper<ClaimMemberRemarkDataModel, ClaimMemberRemarkModel>
) : Mapper<ClaimDetailDataModelV2, ClaimDetailModel> {
    /**
     * Builds a new ClaimDetailModel on every call. The three lists are mapped element by element,
     * keeping their size and order. For example, an input with two file uploads and no member
     * remarks gives two ClaimFileUploadModel entries in the same order and an empty
     * lstMemberRemarks. An empty input list simply yields an empty list. The single memberRemarks
     * field is separate from lstMemberRemarks and is copied unchanged.
     */
    override fun map(input: ClaimDetailDataModelV2): ClaimDetailModel {
        // Nullable text fields fall back to "", memberInputIncurredAmount to 0.0 and
        // claimOtherInsurer to false. Every other field passes through unchanged, so its
        // nullability carries over to the domain model. A claim remark's parentTpaClaimID has -1
        // as the orDefault fallback, so readers should treat -1 as "no parent id" rather than a
        // real id.
        return ClaimDetailModel(
            admissionDate = input.admissionDate ?: "",
            admissionDateText = input.admissionDateText ?: "",
            amountPaid = input.amountPaid,
            assessorRemark = input.assessorRemark,
            claimAssessmentStatus = input.claimAssessmentStatus ?: "",
            claimCode = input.claimCode,
            claimColorCode = input.claimColorCode,
            claimFileUploads = input.claimFileUploads.map(fileMapper::map),
            claimGeneratedBy = input.claimGeneratedBy,
            claimServiceType = input.claimServiceType,
            claimServiceTypeID = input.claimServiceTypeID,
            claimStatus = input.claimStatus,
            claimantName = input.claimantName,
            createdBy = input.createdBy,
            createdTime = input.createdTime,
            diagnosisDescription = input.diagnosisDescription,
            id = input.id,
            incurredAmount = input.incurredAmount,
            incurredDate = input.incurredDate,
            isClaimRelatedToPrevHospitalisation = input.isClaimRelatedToPrevHospitalisation,
            isReceiptIncludeGST = input.isReceiptIncludeGST,
            isReferralLetterSubmitted = input.isReferralLetterSubmitted,
            lstClaimRemarks = input.lstClaimRemarks.map { dto ->
                ClaimRemarkModel(parentTpaClaimID = dto.parentTpaClaimID.orDefault(-1), remarks = dto.remarks)
            },
            lstMemberRemarks = input.lstMemberRemarks.map { dto ->
                memberRemarkMapper.map(dto)
            },
            memberInputCurrencyCode = input.memberInputCurrencyCode ?: "",
            memberInputIncurredAmount = input.memberInputIncurredAmount.orDefault(0.0),
            memberRemarks = input.memberRemarks,
            modifiedBy = input.modifiedBy,
            modifiedTime = input.modifiedTime,
            parentClaimDiagnosisID = input.parentClaimDiagnosisID,
            parentPlanID = input.parentPlanID,
            policyMemberID = input.policyMemberID,
            prevHospitalisationAdmissionDate = input.prevHospitalisationAdmissionDate ?: "",
            reasonClassification = input.reasonClassification ?: "",
            reasonShortDesc = input.reasonShortDesc ?: "",
            receiptNumber = input.receiptNumber ?: "",
            remarks = input.remarks ?: "",
            requestLOGReferenceNumber = input.requestLOGReferenceNumber ?: "",
            serviceProviderName = input.serviceProviderName,
            submissionDate = input.submissionDate,
            submissionNo = input.submissionNo,
            submissionStatus = input.submissionStatus,
            submitClaimBenefitDescription = input.submitClaimBenefitDescription ?: "",
            submitClaimTag = input.submitClaimTag ?: "",
            textColorCode = input.textColorCode,
            visibleClaimStatus = input.visibleClaimStatus,
            visitDate = input.visitDate,
            visitDateTo = input.visitDateTo ?: "",
            claimOtherInsurer = input.claimOtherInsurer.orDefault(false),
            party = input.party ?: ""
        )
    }
}
