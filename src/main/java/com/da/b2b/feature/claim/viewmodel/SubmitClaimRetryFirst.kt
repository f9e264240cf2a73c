/*
 * A function object that resubmits a claim through the captured view model, using the request and
 * remark text it was built with.
 */
package com.da.b2b.feature.claim.viewmodel

import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel

internal class SubmitClaimRetryFirst(
    private val viewModel: ClaimSubmissionViewModel,
    private val requestSubmit: CreateUpdateClaimModel,
    private val memberRemarkText: String
) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            submitClaim(requestSubmit, memberRemarkText)
        }
    }
}
