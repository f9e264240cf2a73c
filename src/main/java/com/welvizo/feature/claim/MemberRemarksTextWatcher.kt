/*
 * Updates the remarks character counter as the user types.
 */
package com.welvizo.feature.claim

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class MemberRemarksTextWatcher(val text: TextInputEditText, private val activity: ClaimSubmissionScreenActivity) : TextWatcher   {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The length is read from the field rather than from s, so 42 characters shows "(42/500)".
        activity.binding.tvMemberRemarkLengthCount.text = "(${text.text.toString().length}/500)"
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
