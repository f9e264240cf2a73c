/*
 * Builds the network request for submitting a claim from the domain ClaimSubmitModel. It copies
 * fields by name and hands each attached file to an injected file-upload mapper. The request keeps
 * the model's upload order and count, so an empty upload list yields a request with no files.
 */
package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimSubmitRequest
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

/**
 * Any Mapper with this signature can be injected here, and FileUploadDataMapper has the matching
 * type.
 */
class ClaimSubmitRequestMapper @Inject constructor(
    private val fileUploadDataMapper: Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>
) : Mapper<ClaimSubmitModel, ClaimSubmitRequest> {
    override fun map(input: ClaimSubmitModel): ClaimSubmitRequest {
        // Unlike the in-patient request builder, this one does not copy claimServiceTypeId,
        // visitDateFrom, parentInpatientPlanID or isClaimRelatedToPrevHospitalisation. It also
        // takes createdBy and the other audit fields from the model rather than from storage.
        return ClaimSubmitRequest(
            claimServiceType = input.claimServiceType,
            claimantName = input.claimantName,
            createdBy = input.createdBy,
            createdTime = input.createdTime,
            diagnosisDescription = input.diagnosisDescription,
            id = input.id,
            incurredAmount = input.incurredAmount,
            incurredDate = input.incurredDate,
            isReferralLetterSubmitted = input.isReferralLetterSubmitted,
            memberRemarks = input.memberRemarks,
            modifiedBy = input.modifiedBy,
            modifiedTime = input.modifiedTime,
            parentOutPatientPlanID = input.parentOutPatientPlanID,
            policyMemberID = input.policyMemberID,
            prevHospitalisationAdmissionDate = input.prevHospitalisationAdmissionDate,
            receiptNumber = input.receiptNumber,
            serviceProviderName = input.serviceProviderName,
            tpaClaimFileUploads = input.tpaClaimFileUploads.map { model ->
                fileUploadDataMapper.map(model)
            },
            visitDateTo = input.visitDateTo,
            memberBankDetails = input.memberBankDetails,
            claimOtherInsurer = input.claimOtherInsurer,
            party = input.party
        )
    }
}
