/*
 * Writes a picked discharge date string into the activity's discharge date field.
 */
package com.welvizo.feature.log

internal class DischargeDateTextWriter(private val activity: RequestLogActivity) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.binding.edDischargeDate.setText(value)
    }
}
