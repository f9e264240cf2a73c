/*
 * Retry callback identical to UpdateClaimRetryFirst: invoking it calls updateClaim again with the
 * same captured request, remark and diagnosis text.
 */
package com.da.b2b.feature.claim.viewmodel

import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel

internal class UpdateClaimRetrySecond(
    private val viewModel: ClaimEditViewModel,
    private val request: CreateUpdateClaimModel,
    private val remarkText: String,
    private val diagnosisText: String
) : () -> Unit {
    override fun invoke() {
        viewModel.updateClaim(request, remarkText, diagnosisText)
    }
}
