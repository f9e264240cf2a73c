/*
 * Handles hospital or clinic name input: it searches by name when the focused field holds a usable
 * query.
 */
package com.da.b2b.feature.claim

import com.welvizo.lib.core.utils.hideKeyboard
import com.google.android.material.textfield.TextInputEditText

internal class HospitalClinicInputListener(
    private val text: TextInputEditText,
    private val activity: ClaimEditScreenActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (text.hasFocus()) {
            if (activity.viewModel.isClinicQueryAble(it)) {
                text.hideKeyboard()
                activity.viewModel.searchClinicOrHospitalByName(it)
            }
        }
        // Runs whether or not a search started, so the stored name follows every call.
        activity.viewModel.setHospitalName(it)
    }
}
