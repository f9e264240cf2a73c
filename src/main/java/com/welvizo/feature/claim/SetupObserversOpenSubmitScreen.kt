/*
 * Opens the submit claim screen through the activity's navigator when invoked.
 */
package com.welvizo.feature.claim

private class SetupObserversOpenSubmitScreen(private val activity: ClaimSubmissionScreenActivity) :
    () -> Unit {
    override fun invoke() {
        activity.navigator.openSubmitClaimScreen(activity, true)
    }
}
