/*
 * No-argument callback that forwards to the activity view model's deleteClaim.
 */
package com.da.b2b.feature.claim

private class DeleteClaimAction(private val activity: ClaimDetailScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.deleteClaim()
    }
}
