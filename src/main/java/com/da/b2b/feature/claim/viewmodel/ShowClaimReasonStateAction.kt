package com.da.b2b.feature.claim.viewmodel

internal class ShowClaimReasonStateAction(private val viewModel: ClaimEditViewModel) : () -> Unit {

    // Re-posts the current value so observers run again
    override fun invoke() {
        // postValue is used so this can be invoked off the main thread.
        viewModel._showClaimReasonState.postValue(viewModel._showClaimReasonState.value)
    }
}
