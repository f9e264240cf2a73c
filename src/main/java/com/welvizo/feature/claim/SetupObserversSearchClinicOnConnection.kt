/*
 * Hands a clinic search to doOnConnectionAvailable instead of running it right away.
 */
package com.welvizo.feature.claim

private class SetupObserversSearchClinicOnConnection(private val activity: ClaimSubmissionScreenActivity) :
    () -> Unit {
    override fun invoke() {
        activity.doOnConnectionAvailable(SetupObserversSearchClinic(activity))
    }
}
