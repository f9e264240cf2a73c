package com.welvizo.feature.claim

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * TextWatcher for the claim remarks edit text.
 */
class ClaimRemarkLengthWatcher(
    private val editText: EditText,
    private val activity: ClaimDetailScreenActivity
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
//    Nothing to do before the change
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the whole field length rather than count, so pastes and deletions stay correct.
        // For example, 42 characters shows "(42/500)". The 500 is only displayed here and not
        // enforced.
        val lengthText = "(${editText.text.length}/500)"
        activity.binding.tvMemberRemarkLengthCount.text = lengthText
    }

    override fun afterTextChanged(editable: Editable?) {
//    Nothing to do after the change
    }
}
