/*
 * Converts a nullable network claim detail into the domain ClaimDetailModel in one pass. Missing
 * strings mostly become empty, and the nested remarks, notifications, diagnoses and supporting
 * documents are mapped one element at a time. Diagnoses go to the injected DiagnosisDataMapper. A
 * few fields are derived from others: fallbacks between related fields, a fixed "Paid" status and
 * a payment date picked from the payment list.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.claim.data.model.ClaimDetailDataModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimNotificationModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimRemarkModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation

import javax.inject.Inject

class ClaimDetailDataMapper @Inject constructor(
    private val diagnosisMapper: DiagnosisDataMapper
) {

    /**
     * Each nested list that is null yields an empty list, so callers can iterate the result's
     * lists without null checks.
     */
    fun map(input: ClaimDetailDataModel): ClaimDetailModel {
        // benefitType falls back to claimType when null or empty, e.g. benefitType "" with
        // claimType "X" gives "X". incurredDate falls back to dateOfVisitStart, and
        // memberInputReceiptAmount falls back to incurredAmount. claimStatusCode is given -1 as
        // its orDefault value. clinicLocation is always ClinicLocation.default() and ignores the
        // input.
        return ClaimDetailModel(
            benefitType = input.benefitType.orEmpty().ifEmpty { input.claimType.orEmpty() },
            benefitTypeDisplayName = input.benefitTypeDisplayName.orEmpty().ifEmpty {
                // Falls back to the raw input.benefitType, not to the claimType-derived value
                // above. If benefitType and benefitTypeDisplayName are both missing, the display
                // name stays empty even when claimType is set.
                input.benefitType.orEmpty()
            },
            claimCode = input.claimCode.orEmpty(),
            claimReceivedDate = input.claimReceivedDate.orEmpty(),
            claimRemarks = input.claimRemarks.orEmpty().map {
                // id and timestamps pass through unchanged, nulls included.
                ClaimRemarkModel(
                    id = it.id,
                    insertDateTime = it.insertDateTime,
                    updateDateTime = it.updateDateTime,
                    remarks = it.remarks.orEmpty(),
                    type = it.type.orEmpty(),
                    userId = it.userId.orEmpty(),
                    userName = it.userName.orEmpty(),
                )
            },
            claimStatus = if (MEMBER_PAID_STATUS.equals(input.memberBatchStatus, true)) "Paid"
            else input.claimStatus.orEmpty(),
            claimStatusCode = input.claimStatusCode.orDefault(-1),
            claimType = input.claimType.orEmpty(),
            companyId = input.companyId.orEmpty(),
            companyName = input.companyName.orEmpty(),
            createdBy = input.createdBy.orEmpty(),
            currencyCode = input.currencyCode.orEmpty(),
            dateOfVisitEnd = input.dateOfVisitEnd.orEmpty(),
            dateOfVisitStart = input.dateOfVisitStart,
            diagnosis = input.diagnosis.orEmpty().map { diagnosisMapper.map(it) },
            externalClaimId = input.externalClaimId.orEmpty(),
            id = input.id.orDefault(),
            incurredAmount = input.incurredAmount.orDefault(),
            incurredDate = input.incurredDate.orDefault(input.dateOfVisitStart),
            insertDateTime = input.insertDateTime.orEmpty(),
            insuranceReference = input.insuranceReference.orEmpty(),
            insurerPanelCode = input.insurerPanelCode,
            memberInputReceiptAmount = input.memberInputReceiptAmount.orDefault(input.incurredAmount.orDefault()),
            memberIdClaimant = input.memberIdClaimant.orEmpty(),
            memberIdMain = input.memberIdMain.orEmpty(),
            memberNameClaimant = input.memberNameClaimant.orEmpty(),
            memberNameMain = input.memberNameMain.orEmpty(),
            memberNricClaimant = input.memberNricClaimant.orEmpty(),
            memberNricMain = input.memberNricMain.orEmpty(),
            memberType = input.memberType.orEmpty(),
            modifiedBy = input.modifiedBy.orEmpty(),
            notifications = input.notifications.orEmpty().map {
                // The arguments are positional, so their order must match ClaimNotificationModel's
                // constructor. Reordering its parameters there could silently swap the string
                // values.
                ClaimNotificationModel(it.emailId.orDefault(), it.emailType.orEmpty(), it.sentDate.orEmpty(), it.subject.orEmpty())
            },
            panelType = input.panelType.orEmpty(),
            policyId = input.policyId.orEmpty(),
            prevHospAdmissionDate = input.prevHospAdmissionDate.orEmpty(),
            providerCompanyId = input.providerCompanyId,
            providerCompanyName = input.providerCompanyName.orEmpty(),
            providerCompanyType = input.providerCompanyType,
            receiptNo = input.receiptNo.orEmpty(),
            rejectManualReason = input.rejectManualReason.orEmpty(),
            rejectReasonClassification = input.rejectReasonClassification.orEmpty(),
            rejectReasonId = input.rejectReasonId.orDefault(0),
            sourceSystem = input.sourceSystem.orEmpty(),
            submissionNo = input.submissionNo.orEmpty(),
            supportingDocs = input.supportingDocs.orEmpty().map {
                // A missing uuid becomes an empty string, so several documents selected by uuid
                // can share the same empty key.
                SupportingDocModel(
                    contentType = it.contentType.orEmpty(),
                    createdAtDate = it.createdAtDate.orEmpty(),
                    description = it.description.orEmpty(),
                    originalFileName = it.originalFileName.orEmpty(),
                    uuid = it.uuid.orEmpty(),
                )
            },
            totalPayableAmount = input.totalPayableAmount.orDefault(0.0),
            updateDateTime = input.updateDateTime.orEmpty(),
            uuid = input.uuid.orEmpty(),
            claimOtherInsurer = input.claimOtherInsurer.orDefault(),
            party = input.party.orEmpty(),
            // Payment date of the first payment made to the member, if any
            claimPaymentDate = input.claimPayment
                ?.find { it.payeeType.equals(PAYEE_TYPE, true) }
                ?.paymentDate.orEmpty(),
            submitReasonName = input.submitReason.orEmpty(),
            manualSubmitReason = input.manualSubmitReason.orEmpty(),
            submitReason = ClaimReasonModel(
                name = input.submitReason.orEmpty(),
                value = input.submitReason.orEmpty(),
                extraInfo = input.manualSubmitReason.orEmpty(),
            ),
            clinicLocation = ClinicLocation.default()
        )
    }

    /**
     * submitReason puts the submitted reason into both name and value, and manualSubmitReason
     * into extraInfo.
     */
    companion object {
        /**
         * Compared case-insensitively with memberBatchStatus, so "paid_to_members" also replaces
         * claimStatus with "Paid".
         */
        const val MEMBER_PAID_STATUS = "PAID_TO_MEMBERS"
        /**
         * Matched case-insensitively against each payment's payeeType. A null claimPayment list,
         * no match or a null paymentDate all leave claimPaymentDate empty.
         */
        const val PAYEE_TYPE = "MEMBER"
    }
}
