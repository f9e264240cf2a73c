/*
 * Retry callback that calls validateSameDate again for the captured date.
 */
package com.da.b2b.feature.claim.viewmodel

internal class ValidateSameDateRetry(private val viewModel: ClaimEditViewModel, private val date: String) : () -> Unit {
    override fun invoke() {
        viewModel.validateSameDate(date)
    }
}
