/*
 * Opens the submit claim screen through the activity's navigator, passing true and false as its
 * two flags.
 */
package com.da.b2b.feature.claim

internal class OpenSubmitClaimScreenAction(
    private val activity: ClaimSubmissionScreenActivity
) : () -> Unit {
    override fun invoke() {
        activity.insurerNavigator.openSubmitClaimScreen(activity, true, false)
    }
}
