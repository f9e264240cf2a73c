/*
 * Forwards a paged diagnosis search to the claim repository and hands back its BaseStateResult as
 * it is.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchDiagnosisUseCase

import javax.inject.Inject

class SearchDiagnosisUseCaseImpl @Inject internal constructor(
    private val claimRepository: ClaimRepository
) : SearchDiagnosisUseCase {

    override suspend fun invoke(
        page: Int,
        queryText: String,
        size: Int
    ): BaseStateResult<DiagnosisHolderModel, Throwable> {
        // Unlike the claim search, this one takes page first and size last, so pass arguments by
        // name when changing callers.
        return claimRepository.searchDiagnosis(page, queryText, size)
    }
}
