/*
 * Retry callback that calls updateClaim again with the captured request, remark and diagnosis
 * text, so the repeated call matches the failed one.
 */
package com.da.b2b.feature.claim.viewmodel

import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel

internal class UpdateClaimRetryFirst(
    private val viewModel: ClaimEditViewModel,
    private val request: CreateUpdateClaimModel,
    private val remarkText: String,
    private val diagnosisText: String
) : () -> Unit {
    override fun invoke() {
        viewModel.updateClaim(request, remarkText, diagnosisText)
    }
}
