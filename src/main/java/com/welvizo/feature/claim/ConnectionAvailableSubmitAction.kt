/*
 * Defers claim verification and submission until the activity reports that a connection is
 * available.
 */
package com.welvizo.feature.claim

internal class ConnectionAvailableSubmitAction(
    private val activity: ClaimEditScreenActivity
) : () -> Unit {
    override fun invoke() {
        activity.doOnConnectionAvailable(SubmitClaimWhenOnline(activity))
    }
}
