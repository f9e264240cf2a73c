/*
 * Binds a search text so that a later call runs the diagnosis search with it.
 */
package com.da.b2b.feature.claim.viewmodel

internal class SearchClaimDiagnosisAction(
    private val viewModel: ClaimEditViewModel,
    private val searchValue: String
) : () -> Unit {

    override fun invoke() {
        viewModel.searchClaimDiagnosis(searchValue)
    }
}
