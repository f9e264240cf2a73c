/*
 * Verifies and submits the claim. ConnectionAvailableSubmitAction runs it once a connection is
 * available.
 */
package com.welvizo.feature.claim

internal class SubmitClaimWhenOnline(
    private val activity: ClaimEditScreenActivity
) : () -> Unit {
    override fun invoke() {
        activity.doVerifyAndSubmitClaim()
    }
}
