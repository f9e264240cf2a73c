/*
 * A retry callback that reruns validateSameDate on the view model for the captured date.
 */
package com.da.b2b.feature.claim.viewmodel

internal class SubmitValidateSameDateRetry(
    private val viewModel: ClaimSubmissionViewModel,
    private val date: String
) : () -> Unit {
    override fun invoke() {
        viewModel.run { validateSameDate(date) }
    }
}
