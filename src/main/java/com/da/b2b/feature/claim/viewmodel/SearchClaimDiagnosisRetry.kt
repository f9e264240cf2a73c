/*
 * Retry action that repeats searchClaimDiagnosis with the search text captured when this retry was
 * built.
 */
package com.da.b2b.feature.claim.viewmodel

import kotlin.Unit

internal class SearchClaimDiagnosisRetry(
    private val viewModel: ClaimSubmissionViewModel,
    private val searchValue: String
) : () -> Unit {
    override fun invoke() {
        viewModel.searchClaimDiagnosis(searchValue)
    }
}
