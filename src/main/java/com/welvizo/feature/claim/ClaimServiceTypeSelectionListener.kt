/*
 * Handles a pick from the service type list. It shows the pick's description, hides the claim
 * body, and passes the choice with the current incurred date to the view model.
 */
package com.welvizo.feature.claim

import android.view.View
import com.welvizo.insurer.sdk.claim.domain.model.ServiceTypeModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.hideKeyboard

class ClaimServiceTypeSelectionListener(private val activity: ClaimSubmissionScreenActivity) : (BaseModel) -> Unit {
    override fun invoke(serviceModel: BaseModel) {
        // Other BaseModel kinds are ignored, but the keyboard is still hidden.
        if (serviceModel is ServiceTypeModel) {
            activity.binding.edClaimServiceType.setText(serviceModel.benefitDescription)
            activity.binding.llClaimBody.visibility = View.GONE
            activity.claimSubmissionViewModel.updateSelectedServiceTypeModel(serviceModel, activity.binding.edIncurredDate.text.toString())
        }
        activity.currentFocus?.let { focused -> focused.hideKeyboard() }
    }
}
