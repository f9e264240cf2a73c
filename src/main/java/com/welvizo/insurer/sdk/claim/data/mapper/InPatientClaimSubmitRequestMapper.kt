package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.network.request.IPHSClaimReceiptUploaded
import com.welvizo.insurer.sdk.claim.data.network.request.InPatientClaimSubmitRequest
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class InPatientClaimSubmitRequestMapper @Inject constructor(
    private val iPHSClaimReceiptMapper: Mapper<ClaimFileUploadModel, IPHSClaimReceiptUploaded>,
    private val commonStorage: CommonStorage
) : Mapper<ClaimSubmitModel, InPatientClaimSubmitRequest> {

    override fun map(input: ClaimSubmitModel): InPatientClaimSubmitRequest {
        // dependentId and policyMemberID are read from CommonStorage on every call, so they take
        // the values stored when the request is built. policyMemberID gets the stored username,
        // not the model's policyMemberID. docReceiptNumber and documentDate are always sent empty,
        // and isReferralLetterSubmitted is always false, whatever the model holds.
        // serviceProviderName fills both providerName and serviceProviderName. Receipts go through
        // the injected mapper, one per upload, in list order.
        return InPatientClaimSubmitRequest(
            claimServiceType = input.claimServiceType,
            claimServiceTypeId = input.claimServiceTypeId,
            dependentId = commonStorage.dependentId,
            providerName = input.serviceProviderName,
            createdBy = input.createdBy,
            createdTime = input.createdTime,
            docReceiptNumber = "",
            diagnosisDescription = input.diagnosisDescription,
            documentDate = "",
            id = input.id,
            incurredAmount = input.incurredAmount,
            iphsClaimReceiptUploads = input.tpaClaimFileUploads.map(iPHSClaimReceiptMapper::map),
            claimRelatedToPrevHospitalisation = input.isClaimRelatedToPrevHospitalisation,
            isReferralLetterSubmitted = false,
            memberRemarks = input.memberRemarks,
            modifiedBy = input.modifiedBy,
            modifiedTime = input.modifiedTime,
            parentInpatientPlanID = input.parentInpatientPlanID,
            policyMemberID = commonStorage.username,
            prevHospitalisationAdmissionDate = input.prevHospitalisationAdmissionDate,
            receiptNumber = input.receiptNumber,
            serviceProviderName = input.serviceProviderName,
            visitDateFrom = input.visitDateFrom,
            visitDateTo = input.visitDateTo,
            memberBankDetails = input.memberBankDetails,
            claimOtherInsurer = input.claimOtherInsurer,
            party = input.party
        )
    }
}
