/*
 * Shows the claim submission info alert with an OK label, passing SetupObserversAlertDismiss,
 * which finishes the activity, as its callback.
 */
package com.welvizo.feature.claim

private class SetupObserversShowAlert(private val activity: ClaimSubmissionScreenActivity) :
    () -> Unit {
    override fun invoke() {
        activity.showAlertDialog(
            activity.getString(R.string.claim_submission_alert_info_message),
            activity.getString(R.string.common_ok),
            false,
            SetupObserversAlertDismiss(activity),
        )
    }
}
