/*
 * Callback that delegates to the activity's doVerifyAndSubmitClaim when invoked.
 */
package com.welvizo.feature.claim

class SetupObserversVerifyAndSubmit(private val activity: ClaimSubmissionScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.doVerifyAndSubmitClaim()
    }
}
