/*
 * Sets each given string as the text of the date input, unchanged.
 */
package com.da.b2b.feature.claim

import com.welvizo.lib.core.ui.DateTextInput

internal class PreviousHospitalTextUpdater(
    private val input: DateTextInput
) : (String) -> Unit {
    override fun invoke(it: String) {
        input.setText(it)
    }
}
