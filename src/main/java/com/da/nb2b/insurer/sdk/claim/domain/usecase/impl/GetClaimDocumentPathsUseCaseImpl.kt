/*
 * Passes the supporting document models to the claim repository to get their document paths,
 * returning the repository's state result as is.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.DocumentPathModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimDocumentPathsUseCase
import javax.inject.Inject

class GetClaimDocumentPathsUseCaseImpl @Inject constructor(
    private val claimRepository: ClaimRepository
) : GetClaimDocumentPathsUseCase {

    /**
     * No mapping or filtering happens here, so the order and size of the paths come from the
     * repository.
     */
    override suspend fun invoke(supportDocuments: List<SupportingDocModel>)
            : BaseStateResult<List<DocumentPathModel>, out Throwable> {
        return claimRepository.getClaimDocumentPaths(supportDocuments)
    }

}
