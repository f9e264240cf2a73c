/*
 * Retries by posting the current _showClaimReasonState value again to its observers.
 */
package com.da.b2b.feature.claim.viewmodel

internal class ShowClaimReasonStateRetry(private val viewModel: ClaimEditViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._showClaimReasonState.postValue(viewModel._showClaimReasonState.value)
    }
}
