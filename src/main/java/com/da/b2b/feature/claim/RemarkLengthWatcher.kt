/*
 * Keeps the remark character counter in step with the edit field as its text changes.
 */
package com.da.b2b.feature.claim

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

private class RemarkLengthWatcher(private val text: TextInputEditText, private val activity: ClaimDetailScreenActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field's full text rather than s and shows it against a fixed 500; twelve
        // characters display (12/500).
        activity.binding.tvMemberRemarkLengthCount.setText("(${text.text.toString().length}/500)")
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
