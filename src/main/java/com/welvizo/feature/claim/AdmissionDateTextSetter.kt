/*
 * Function object that writes a picked admission date string straight into its text field.
 */
package com.welvizo.feature.claim

import com.google.android.material.textfield.TextInputEditText

class AdmissionDateTextSetter(private val text: TextInputEditText) : (String) -> Unit {
    override fun invoke(date: String) {
        text.setText(date)
    }
}
