/*
 * Writes each given string into the discharged date field exactly as received.
 */
package com.da.b2b.feature.claim

import com.google.android.material.textfield.TextInputEditText

internal class DischargedDateTextUpdater(
    private val text: TextInputEditText
) : (String) -> Unit {
    override fun invoke(it: String) {
        text.setText(it)
    }
}
