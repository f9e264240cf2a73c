/*
 * Converts one paginated claim-list response from the network layer into the domain holder of
 * simple claims plus paging info. Each claim record's nullable fields become non-null values, a
 * few of them falling back to related fields when blank, and the response's page block is copied
 * into a PaginationModel.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.claim.data.model.SimpleClaimDataModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ListClaimHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SimpleClaimModel
import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkPaginationDataResponse
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel
import javax.inject.Inject

class ListClaimDataMapper @Inject constructor() {
    /**
     * Null data yields an empty claim list, while page is read without a null check. benefitType
     * falls back to claimType when blank, but benefitTypeDisplayName falls back to the raw
     * benefitType, not to that result: with benefitType null and claimType "OP", benefitType
     * becomes "OP" while the display name stays empty.
     */
    fun map(input: BaseNetworkPaginationDataResponse<List<SimpleClaimDataModel>>): ListClaimHolderModel {
        // The paid check ignores case and is false for a null memberBatchStatus, so such claims
        // keep their own status. incurredDate takes dateOfVisitStart as its default, and
        // submissionDate is read from insertDateTime.
        return ListClaimHolderModel(
            claims = input.data.orEmpty().map { claim ->
                SimpleClaimModel(
                    benefitType = claim.benefitType.orEmpty()
                        .ifEmpty { claim.claimType.orEmpty() },
                    benefitTypeDisplayName = claim.benefitTypeDisplayName.orEmpty()
                        .ifEmpty { claim.benefitType.orEmpty() },
                    claimCode = claim.claimCode.orEmpty(),
                    // Claims already paid out to members are shown as "Paid"
                    claimStatus = if ("PAID_TO_MEMBERS".equals(claim.memberBatchStatus, true)) "Paid" else claim.claimStatus.orEmpty(),
                    claimStatusCode = claim.claimStatusCode.orDefault(),
                    claimType = claim.claimType.orEmpty(),
                    currencyCode = claim.currencyCode.orEmpty(),
                    dateOfVisitEnd = claim.dateOfVisitEnd.orEmpty(),
                    dateOfVisitStart = claim.dateOfVisitStart.orEmpty(),
                    incurredAmount = claim.incurredAmount.orDefault(),
                    incurredDate = claim.incurredDate.orDefault(claim.dateOfVisitStart.orEmpty()),
                    memberInputReceiptAmount = claim.memberInputReceiptAmount.orDefault(),
                    panelType = claim.panelType.orEmpty(),
                    providerCompanyName = claim.providerCompanyName.orEmpty(),
                    totalPayableAmount = claim.totalPayableAmount.orDefault(),
                    uuid = claim.uuid.orEmpty(),
                    submissionDate = claim.insertDateTime.orEmpty()
                )
            },
            paginationModel = PaginationModel(
                number = input.page.number.orDefault(),
                size = input.page.size.orDefault(),
                totalItems = input.page.totalItems.orDefault(),
            )
        )
    }
}
