/*
 * Reacts to a pick from the claim reason list: a ClaimReasonModel fills the reason field and is
 * stored on the view model, and the detail label and field are shown only when its name is OTHER.
 */
package com.da.b2b.feature.claim

import android.view.View
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.hideKeyboard
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel

internal class ClaimReasonSelectedListener(
    private val activity: ClaimSubmissionScreenActivity
) : (BaseModel) -> Unit {
    override fun invoke(claimReason: BaseModel) {
        if (claimReason is ClaimReasonModel) {
            // The whole model is kept as the field's tag, so the view holds the chosen reason and
            // not just its displayed value.
            activity.claimSubmitReason.edReasonToSubmit.apply {
                setText(claimReason.value)
                tag = claimReason
            }
            activity.viewModel.updateSelectedClaimReason(claimReason)
            val isOtherReason = claimReason.name == "OTHER"
            activity.claimSubmitReason.tvReasonDetail.visibility =
                if (isOtherReason) View.VISIBLE else View.GONE
            activity.claimSubmitReason.flReasonDetail.visibility =
                if (isOtherReason) View.VISIBLE else View.GONE
        }
        // This runs for any BaseModel, matching or not, so the keyboard closes after every pick.
        activity.currentFocus?.hideKeyboard()
    }
}
