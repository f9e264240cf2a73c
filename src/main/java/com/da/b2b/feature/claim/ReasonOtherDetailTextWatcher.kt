/*
 * Keeps the other-reason detail counter in step with the text. It also adjusts the counter's
 * bottom margin depending on whether the detail layout's error display is enabled.
 */
package com.da.b2b.feature.claim

import android.text.Editable
import android.text.TextWatcher
import com.welvizo.lib.core.utils.setMarginBottom
import com.welvizo.lib.core.utils.toDp
import com.google.android.material.textfield.TextInputEditText

public class ReasonOtherDetailTextWatcher(
    private val text: TextInputEditText,
    private val activity: ClaimEditScreenActivity
) : TextWatcher {
    override fun beforeTextChanged(chart: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(chart: CharSequence?, p1: Int, p2: Int, p3: Int) {
        activity.claimSubmitReason.tvReasonDetailLengthCount.text = "(${
            text.text.toString().length
        }/${ClaimEditScreenActivity.TEXT_AREA_MAX_LENGTH})"

        // On the first change with error display off, it enables error display and uses 6 dp;
        // later changes find it enabled and use 26 dp.
        val newMargin =
            if (activity.claimSubmitReason.tlReasonDetail.isErrorEnabled) 26.toDp()
            else {
                // Turning error display on here means only the first change after it was off gets
                // the smaller margin.
                activity.claimSubmitReason.tlReasonDetail.isErrorEnabled = true
                6.toDp()
            }

        activity.claimSubmitReason.tvReasonDetailLengthCount.setMarginBottom(newMargin)
    }

    override fun afterTextChanged(p0: Editable?) {}
}
