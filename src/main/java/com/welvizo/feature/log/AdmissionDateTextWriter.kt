/*
 * Writes a picked admission date string into the activity's admission date field.
 */
package com.welvizo.feature.log

internal class AdmissionDateTextWriter(private val activity: RequestLogActivity) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.binding.edAdmissionDate.setText(value)
    }
}
