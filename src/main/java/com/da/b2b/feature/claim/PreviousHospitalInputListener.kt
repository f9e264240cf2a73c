/*
 * Writes each received string into the given date input, replacing its text.
 */
package com.da.b2b.feature.claim

import com.welvizo.lib.core.ui.DateTextInput

internal class PreviousHospitalInputListener(
    private val input: DateTextInput
) : Function1<String, Unit> {
    override fun invoke(it: String) { input.setText(it) }
}
