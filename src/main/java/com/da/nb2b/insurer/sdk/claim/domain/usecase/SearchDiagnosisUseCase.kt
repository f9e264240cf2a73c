/*
 * Searches diagnoses by text, with page defaulting to 1 and size to 100.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisHolderModel

interface SearchDiagnosisUseCase {
    /**
     * queryText sits between two defaulted parameters, so a call that skips page must name it. For
     * example, invoke(queryText = q) uses page 1 and size 100.
     */
    suspend operator fun invoke(
        page: Int = 1,
        queryText: String,
        size: Int = 100,
    ): BaseStateResult<DiagnosisHolderModel, Throwable>
}
