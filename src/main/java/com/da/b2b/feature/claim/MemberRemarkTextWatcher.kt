/*
 * Updates the member remark character counter on each text change, showing the current length
 * against the shared maximum.
 */
package com.da.b2b.feature.claim

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

public class MemberRemarkTextWatcher(
    private val text: TextInputEditText,
    private val activity: ClaimEditScreenActivity
) : TextWatcher {
    override fun beforeTextChanged(chart: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(chart: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Reads the field's full text rather than the callback arguments; e.g. 12 characters shows
        // (12/max).
        activity.binding.tvMemberRemarkLengthCount.text = "(${
            text.text.toString().length
        }/${ClaimEditScreenActivity.TEXT_AREA_MAX_LENGTH})"
    }

    override fun afterTextChanged(p0: Editable?) {}
}
