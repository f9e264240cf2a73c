/*
 * Handles a pick from the claim reason list: fills the reason field, tells the view model, and
 * shows the detail field only for the reason named OTHER.
 */
package com.da.b2b.feature.claim

import android.view.View
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.hideKeyboard
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel

internal class ClaimReasonSelectListener(
    private val activity: ClaimEditScreenActivity
) : Function1<BaseModel, Unit> {
    override fun invoke(claimReason: BaseModel) {
        if (claimReason is ClaimReasonModel) {
            activity.claimSubmitReason.edReasonToSubmit.setText(claimReason.value)
            // Keeps the chosen model on the field itself, alongside its displayed value.
            activity.claimSubmitReason.edReasonToSubmit.tag = claimReason
            activity.viewModel.onSelectedClaimReason(claimReason)
            // Compares the code name, not the displayed value; any name other than exactly OTHER
            // hides both the detail label and its field.
            val isOtherSelect = claimReason.name == "OTHER"
            activity.claimSubmitReason.tvReasonDetail.visibility =
                if (isOtherSelect) View.VISIBLE else View.GONE
            activity.claimSubmitReason.flReasonDetail.visibility =
                if (isOtherSelect) View.VISIBLE else View.GONE
        }
        // Runs for every selection, including models that are not a claim reason, and does nothing
        // when no view has focus.
        activity.currentFocus?.hideKeyboard()
    }
}
