/*
 * Applies a picked list item to the claim when it is a service type, then hides the keyboard.
 */
package com.welvizo.feature.claim

import com.welvizo.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.welvizo.insurer.sdk.claim.domain.model.ServiceTypeModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.hideKeyboard

internal class ServiceTypeSelectionHandler(
    private val activity: ClaimEditScreenActivity,
    private val model: ClaimDetailModel
) : (BaseModel) -> Unit {
    override fun invoke(selected: BaseModel) {
        if (selected is ServiceTypeModel) {
            // The incurred date text is passed with the new type. The activity's binding call with
            // the claim model runs only after this update.
            activity.claimEditViewModel.updateSelectedServiceTypeModel(
                selected,
                activity.binding.edIncurredDate.text.toString()
            )
            activity.binClaimServiceTypeOrTag(model)
        }
        // Runs for every selection, whether or not it is a service type. If no view has focus, the
        // keyboard call is skipped.
        activity.currentFocus?.hideKeyboard()
    }
}
