package com.welvizo.feature.claim

class SubmissionSubmitClaimAction(private val activity: ClaimSubmissionScreenActivity) : () -> Unit {
    override fun invoke() {
        // Submits at once, unlike SubmissionConnectionAvailableSubmitAction, which waits for a connection.
        activity.doVerifyAndSubmitClaim()
    }
}
