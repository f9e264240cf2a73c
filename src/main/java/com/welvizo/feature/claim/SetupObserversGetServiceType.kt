/*
 * Requests the member claim service type for the incurred date text, which is read when invoked.
 */
package com.welvizo.feature.claim

class SetupObserversGetServiceType(private val activity: ClaimSubmissionScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.claimSubmissionViewModel.getMemberClaimServiceType(activity.binding.edIncurredDate.text.toString())
    }
}
