/*
 * Keeps the member remarks counter label in step with the field as the user types, showing the
 * current length against a fixed 500.
 */
package com.da.b2b.feature.claim

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

internal class MemberRemarksTextWatcher(
    private val text: TextInputEditText,
    private val activity: ClaimSubmissionScreenActivity
) : TextWatcher {
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // This reads the watched field itself and not the sequence argument, so 42 characters
        // shows (42/500).
        activity.binding.tvMemberRemarkLengthCount.text =
            "(${text.text.toString().length}/500)"
    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
