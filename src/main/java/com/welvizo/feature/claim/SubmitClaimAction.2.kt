package com.welvizo.feature.claim

class SubmitClaimAction(private val activity: ClaimSubmissionScreenActivity) : () -> Unit {
    override fun invoke() {
        // Submits at once, unlike ConnectionAvailableSubmitAction, which waits for a connection.
        activity.doVerifyAndSubmitClaim()
    }
}
