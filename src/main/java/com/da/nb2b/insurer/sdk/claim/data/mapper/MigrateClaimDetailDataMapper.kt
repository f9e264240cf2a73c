/*
 * Converts one migrated claim detail record into the JellyfishClaimModel the domain uses. It first
 * picks the claim type from two flags, then copies the remaining fields and turns nulls into empty
 * strings. File uploads are kept only when usable and become name-to-path pairs, and the reason
 * classification and its short description are joined into one remark.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.jellyfish.data.model.MigrateClaimDetailInfo
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.MigratedClaimType
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.MigratedClaimTypeInPatient
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.MigratedClaimTypeOutPatient
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.MigratedClaimTypePanel
import javax.inject.Inject

internal class MigrateClaimDetailDataMapper @Inject constructor() {
    companion object {
        const val MEMBER_PAID_STATUS = "PAID_TO_MEMBERS"
        const val PAYEE_TYPE = "MEMBER"
    }

    fun map(input: MigrateClaimDetailInfo.ClaimDetails): JellyfishClaimModel {
        // Panel is checked before inpatient, so a record with both flags true counts as panel. A
        // null flag counts as false, and a record with neither flag set becomes outpatient.
        val claimType: MigratedClaimType = if (input.isPanelClaim == true) {
            // Unlike the other two branches, a panel claim gets no fallback label, so a missing
            // description leaves its name empty.
            MigratedClaimTypePanel(input.submitClaimBenefitDescription.orEmpty())
        } else if (input.isIphsclaim == true) {
            MigratedClaimTypeInPatient(
                input.submitClaimBenefitDescription.orEmpty().ifEmpty {
                    "Inpatient"
                }
            )
        } else {
            MigratedClaimTypeOutPatient(
                input.submitClaimBenefitDescription.orEmpty().ifEmpty {
                    "Outpatient"
                }
            )
        }

        // claimRemark adds the short description on a new line only when it is non-empty:
        // classification "Excluded" with short description "Not covered" gives "Excluded\nNot
        // covered", and a null short description gives just "Excluded". visitDate is taken from
        // incurredDate.
        return JellyfishClaimModel(
            claimId = input.id.toString(),
            amountIncurred = input.incurredAmount.toString(),
            amountPaid = input.amountPaid.toString(),
            claimType = claimType,
            claimantName = input.claimantName.orEmpty(),
            eobLinks = input.fileUploads.orEmpty().filter { it.originalFileName.isNullOrEmpty().not() && it.relativePath.isNullOrEmpty().not() }.map {
                // Only uploads with both a file name and a path pass the filter, so each pair is
                // (original file name, relative path) with neither side empty.
                it.originalFileName.orEmpty() to it.relativePath.orEmpty()
            },
            providerName = input.serviceProviderName.orEmpty(),
            submissionDate = input.submissionDate.orEmpty(),
            visitDate = input.incurredDate.orEmpty(),
            visitDateTo = input.visitDateTo.orEmpty(),
            memberRemarks = input.memberRemarks.orEmpty(),
            diagnosis = input.diagnosisDescription.orEmpty(),
            claimOtherInsurer = input.claimOtherInsurer.orDefault(false),
            party = input.party.orEmpty(),
            claimRemark = input.reasonClassification.orEmpty().plus(
                if (input.reasonShortDesc.orEmpty().isEmpty()) {
                    ""
                } else {
                    "\n${input.reasonShortDesc}"
                }
            ),
            submitClaimBenefitDescription = input.submitClaimBenefitDescription.orEmpty(),
            claimStatus = input.claimStatus.orEmpty(),
            claimCode = input.claimCode.orEmpty()
        )
    }
}
