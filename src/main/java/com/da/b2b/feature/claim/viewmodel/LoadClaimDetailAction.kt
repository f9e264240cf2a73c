/*
 * Binds a claim id so that calling it later loads that claim's detail.
 */
package com.da.b2b.feature.claim.viewmodel

internal class LoadClaimDetailAction(
    private val viewModel: ClaimEditViewModel,
    private val claimId: String
) : () -> Unit {

    override fun invoke() {
        viewModel.loadClaimDetail(claimId)
    }
}
