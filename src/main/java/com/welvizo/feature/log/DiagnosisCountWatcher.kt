/*
 * Shows the diagnosis field's current length as a counter label "(n/500)", refreshed on every text
 * change; the before and after callbacks do nothing.
 */
package com.welvizo.feature.log

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class DiagnosisCountWatcher(private val editText: TextInputEditText, private val activity: RequestLogActivity) : TextWatcher {

    override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the length from the watched field rather than cs, so 12 characters show
        // "(12/500)".
        activity.binding.tvMedicalConditionsDiagnosisCount.text =
            "(${editText.text.toString().length}/500)"
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
