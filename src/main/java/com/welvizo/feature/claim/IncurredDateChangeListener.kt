/*
 * Applies a newly picked incurred date. It fills the field, hides the claim body, clears the
 * chosen service type, and then validates the date inside the connection-available guard.
 */
package com.welvizo.feature.claim

import android.view.View

class IncurredDateChangeListener(private val activity: ClaimSubmissionScreenActivity) : (String) -> Unit {
    override fun invoke(date: String) {
        activity.binding.edIncurredDate.setText(date)
        activity.binding.llClaimBody.visibility = View.GONE
        activity.binding.edClaimServiceType.setText("")
        activity.doOnConnectionAvailable {
            activity.claimSubmissionViewModel.validateSameDate(date)
        }
    }
}
