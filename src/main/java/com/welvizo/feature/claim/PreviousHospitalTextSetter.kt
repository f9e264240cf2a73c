/*
 * Writes a picked date string into its DateTextInput.
 */
package com.welvizo.feature.claim

import com.welvizo.lib.core.ui.DateTextInput

class PreviousHospitalTextSetter(private val input: DateTextInput) : (String) -> Unit {
    override fun invoke(date: String) {
        input.setText(date)
    }
}
