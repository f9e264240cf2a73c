/*
 * Triggers same-date validation of the on-screen incurred date. It behaves the same as
 * SameDateErrorAction.
 */
package com.welvizo.feature.claim

class SameDateValidationAction(private val activity: ClaimSubmissionScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.claimSubmissionViewModel.validateSameDate(activity.binding.edIncurredDate.text.toString())
    }
}
