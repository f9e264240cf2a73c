/*
 * Updates the counter for the other-reason detail as the user types, and sets its bottom margin to
 * fit the detail layout's error space.
 */
package com.da.b2b.feature.claim

import android.text.Editable
import android.text.TextWatcher
import com.welvizo.lib.core.utils.setMarginBottom
import com.welvizo.lib.core.utils.toDp
import com.google.android.material.textfield.TextInputEditText

internal class SubmitReasonOtherDetailTextWatcher(
    private val text: TextInputEditText,
    private val activity: ClaimSubmissionScreenActivity
) : TextWatcher {
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // The length comes from the field, not the sequence argument, so 10 characters shows
        // (10/500).
        activity.claimSubmitReason.tvReasonDetailLengthCount.text =
            "(${text.text.toString().length}/500)"
        activity.claimSubmitReason.tvReasonDetailLengthCount.setMarginBottom(
            if (activity.claimSubmitReason.tlReasonDetail.isErrorEnabled) 26.toDp() else {
                activity.claimSubmitReason.tlReasonDetail.isErrorEnabled = true
                6.toDp()
            }
        )
    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
