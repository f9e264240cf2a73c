/*
 * Retry action that re-runs employee plan validation against the incurred date currently shown on
 * screen.
 */
package com.welvizo.feature.claim

class ClaimEmployeeErrorAction(private val activity: ClaimSubmissionScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.claimSubmissionViewModel.validateEmployeePlan(activity.binding.edIncurredDate.text.toString())
    }
}
