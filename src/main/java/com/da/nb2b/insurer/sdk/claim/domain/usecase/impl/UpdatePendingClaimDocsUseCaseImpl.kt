/*
 * Updates the supporting documents of a pending claim, identified by its UUID, through the claim
 * repository, and returns the document list the repository reports back.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdatePendingClaimDocsUseCase

import javax.inject.Inject

class UpdatePendingClaimDocsUseCaseImpl @Inject internal constructor(
    private val claimRepository: ClaimRepository
) : UpdatePendingClaimDocsUseCase {

    override suspend fun invoke(claimUuid: String, supportDocuments: List<SupportingDocModel>): BaseStateResult<List<SupportingDocModel>, Throwable> {
        // Errors are not caught here, so a failure arrives as the repository's own
        // BaseStateResult.
        return claimRepository.updatePendingClaimDocs(claimUuid, supportDocuments)
    }
}
