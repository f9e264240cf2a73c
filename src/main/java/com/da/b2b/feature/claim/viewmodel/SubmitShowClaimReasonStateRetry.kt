/*
 * Retry action that re-posts the current show-claim-reason value, so its observers run again with
 * the same input.
 */
package com.da.b2b.feature.claim.viewmodel

import kotlin.Unit

internal class SubmitShowClaimReasonStateRetry(
    private val viewModel: ClaimSubmissionViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel._showClaimReasonState.postValue(
            viewModel._showClaimReasonState.value
        )
    }
}
