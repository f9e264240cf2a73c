/*
 * Keeps the member remarks counter label in step with the remarks input as the user types.
 */
package com.welvizo.feature.claim

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

internal class MemberRemarksWatcher(
    private val input: TextInputEditText,
    private val activity: ClaimEditScreenActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the input's full text rather than the s argument; 42 characters, for example,
        // shows (42/500). Nothing here enforces the 500 limit.
        activity.binding.tvMemberRemarkLengthCount.text = "(${input.text.toString().length}/500)"
    }
}
