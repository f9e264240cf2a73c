/*
 * Builds the message for a claim date check: an empty string when the date is valid, otherwise a
 * sentence naming the policy period, with both dates converted to short format.
 */
package com.da.b2b.feature.claim.viewmodel

import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.fromNumberFormatToShortFormat

object ClaimUtils {
    fun getValidationMessage(isValid: Boolean, startDate: String, endDate: String): String {
        return if (isValid) {
            emptyString()
        } else {
            String.format(
                "Sorry, your policy doesn't cover the selected date. Please note you can only claim during your policy period from %1s to %2s",
                startDate.fromNumberFormatToShortFormat(), endDate.fromNumberFormatToShortFormat()
            )
        }
    }
}
