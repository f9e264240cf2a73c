/*
 * Searches claims page by page, with the same argument order as ClaimRepository.searchClaims.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ListClaimHolderModel

interface SearchClaimUseCase {

    /**
     * Order is size, page, query, unlike SearchDiagnosisUseCase.
     */
    suspend operator fun invoke(
        size: Int,
        page: Int,
        queryText: String
    ): BaseStateResult<ListClaimHolderModel, Throwable>

}
