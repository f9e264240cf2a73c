/*
 * Writes a chosen date string, as given, into the previous hospitalization date input.
 */
package com.welvizo.feature.claim

import com.welvizo.lib.core.ui.DateTextInput

internal class PreviousHospitalDateUpdater(
    private val input: DateTextInput
) : (String) -> Unit {
    override fun invoke(date: String) {
        input.setText(date)
    }
}
