/*
 * A callback that repeats submitClaim on the view model with the request and member remark
 * captured at construction.
 */
package com.da.b2b.feature.claim.viewmodel

import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel

internal class SubmitClaimRetrySecond(
    private val viewModel: ClaimSubmissionViewModel,
    private val requestSubmit: CreateUpdateClaimModel,
    private val memberRemarkText: String
) : () -> Unit {
    override fun invoke() {
        viewModel.run { submitClaim(requestSubmit, memberRemarkText) }
    }
}
