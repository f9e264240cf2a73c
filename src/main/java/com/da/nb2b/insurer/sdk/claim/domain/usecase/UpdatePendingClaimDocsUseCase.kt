/*
 * Sends a claim's supporting documents by claimUuid and returns a SupportingDocModel list, as
 * ClaimRepository.updatePendingClaimDocs does.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel

interface UpdatePendingClaimDocsUseCase {

    suspend operator fun invoke(
        claimUuid: String,
        supportDocuments: List<SupportingDocModel>
    ): BaseStateResult<List<SupportingDocModel>, Throwable>
}
