/*
 * Submit action that runs the claim's verify-and-submit step through the activity's
 * connection-available guard.
 */
package com.welvizo.feature.claim

class SubmissionConnectionAvailableSubmitAction(private val activity: ClaimSubmissionScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.doOnConnectionAvailable {
            activity.doVerifyAndSubmitClaim()
        }
    }
}
