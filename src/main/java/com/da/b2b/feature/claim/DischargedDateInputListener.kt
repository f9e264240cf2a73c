/*
 * Copies each received string into the discharge date field unchanged, replacing its content.
 */
package com.da.b2b.feature.claim

import com.google.android.material.textfield.TextInputEditText

internal class DischargedDateInputListener(
    private val text: TextInputEditText
) : Function1<String, Unit> {
    override fun invoke(it: String) { text.setText(it) }
}
