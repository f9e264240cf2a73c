/*
 * Runs the diagnosis description search once the activity reports a connection.
 */
package com.welvizo.feature.claim

internal class DiagnosisConnectionAction(
    private val activity: ClaimEditScreenActivity
) : () -> Unit {
    override fun invoke() {
        activity.doOnConnectionAvailable(DiagnosisDescSearch(activity))
    }
}
