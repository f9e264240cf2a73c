package com.welvizo.lib.core.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a plain amount with at most two decimal
 * digits, such as "12", "12." or "12.34". A rejected edit leaves the field unchanged.
 */
class DecimalDigitsInputFilter : InputFilter {

    private val amountPattern = Regex("^\\d*(\\.\\d{0,2})?$")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (amountPattern.matches(result)) null else ""
    }
}
