/*
 * Retry action that re-runs same-date validation on the incurred date shown on screen.
 */
package com.welvizo.feature.claim

class SameDateErrorAction(private val activity: ClaimSubmissionScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.claimSubmissionViewModel.validateSameDate(activity.binding.edIncurredDate.text.toString())
    }
}
