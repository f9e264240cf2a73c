/*
 * Callback that writes a chosen date string, unchanged, into the discharge date input it was
 * given.
 */
package com.welvizo.feature.claim

import com.google.android.material.textfield.TextInputEditText

internal class DischargedDateUpdater(
    private val input: TextInputEditText
) : (String) -> Unit {
    override fun invoke(date: String) {
        input.setText(date)
    }
}
