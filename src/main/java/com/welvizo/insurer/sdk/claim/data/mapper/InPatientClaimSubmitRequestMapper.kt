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
        // claimantID and patientName are read from CommonStorage on every call, so they take the
        // values stored when the request is built: the dependent ID and the stored username.
        // diagnosisCode and employeeNRIC are always sent empty, and isRecieptIncludeGST is always
        // false, whatever the model holds. serviceProviderName fills both clinicName and
        // serviceProviderName. Receipts go through the injected mapper, one per upload, in list
        // order.
        return InPatientClaimSubmitRequest(
            claimServiceType = input.claimServiceType,
            claimServiceTypeId = input.claimServiceTypeId,
            claimantID = commonStorage.dependentId,
            clinicName = input.serviceProviderName,
            createdBy = input.createdBy,
            createdTime = input.createdTime,
            diagnosisCode = "",
            diagnosisDescription = input.diagnosisDescription,
            employeeNRIC = "",
            id = input.id,
            incurredAmount = input.incurredAmount,
            iPHSClaimReceiptUploaded = input.tpaClaimFileUploads.map(iPHSClaimReceiptMapper::map),
            isClaimRelatedToPrevHospitalisation = input.isClaimRelatedToPrevHospitalisation,
            isRecieptIncludeGST = false,
            memberRemarks = input.memberRemarks,
            modifiedBy = input.modifiedBy,
            modifiedTime = input.modifiedTime,
            parentInpatientPlanID = input.parentInpatientPlanID,
            patientName = commonStorage.username,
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
