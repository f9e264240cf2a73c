/*
 * Asks the view model to validate the employee plan against the incurred date text read when
 * invoked.
 */
package com.welvizo.feature.claim

private class SetupObserversValidatePlan(private val activity: ClaimSubmissionScreenActivity) :
    () -> Unit {
    override fun invoke() {
        activity.claimSubmissionViewModel.validateEmployeePlan(activity.binding.edIncurredDate.text.toString())
    }
}
