/*
 * Callback that finishes the claim submission activity when invoked, without setting a result.
 */
package com.welvizo.feature.claim

class SetupObserversAlertDismiss(private val activity: ClaimSubmissionScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
