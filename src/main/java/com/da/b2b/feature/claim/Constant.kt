/*
 * Claim constants and a shared two-decimal formatter.
 */
package com.da.b2b.feature.claim

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**常量类*/
object Constant {

    /**其他原因常量*/
    const val CLAIM_SUBMIT_REASON_OTHER = "OTHER"
    const val CLAIM_SUBMIT_REASON_OTHER_TEXT = "Other"
    const val CLAIM_PANEL_TYPE = "PANEL"

    /**十进制格式化*/
    val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
}
