/*
 * Verifies and submits the claim at once, without waiting for a connection.
 */
package com.welvizo.feature.claim

internal class SubmitClaimAction(
    private val activity: ClaimEditScreenActivity
) : () -> Unit {
    override fun invoke() {
        activity.doVerifyAndSubmitClaim()
    }
}
