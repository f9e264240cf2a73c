/*
 * Retry action that asks again for the member's claim service types using the incurred date
 * currently on screen.
 */
package com.welvizo.feature.claim

class ClaimServiceTypeErrorAction(private val activity: ClaimSubmissionScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.claimSubmissionViewModel.getMemberClaimServiceType(activity.binding.edIncurredDate.text.toString())
    }
}
