/*
 * Runs a clinic or hospital name search for the query only while the given field has focus and the
 * view model accepts the query.
 */
package com.da.b2b.feature.claim

import com.welvizo.lib.core.utils.hideKeyboard
import com.google.android.material.textfield.TextInputEditText

internal class ClinicSearchCallback(private val text: TextInputEditText,
                           private val activity: RequestLogActivity) : (String) -> Unit {

    override fun invoke(query: String) {
        if (text.hasFocus() && activity.requestLogViewModel.isClinicQueryAble(query)) {
            text.hideKeyboard()
            activity.requestLogViewModel.searchClinicOrHospitalByName(query)
        }
    }
}
