/*
 * Runs a hospital or clinic search while the field has focus and the view model accepts the query,
 * and hides the keyboard first.
 */
package com.da.b2b.feature.claim

import com.welvizo.lib.core.utils.hideKeyboard
import com.google.android.material.textfield.TextInputEditText

internal class HospitalClinicSearchListener(
    private val text: TextInputEditText,
    private val activity: ClaimSubmissionScreenActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (text.hasFocus() && activity.viewModel.isClinicQueryAble(it)) {
            text.hideKeyboard()
            activity.viewModel.searchClinicOrHospitalByName(it)
        }
        // The name is stored on every change, outside the focus check, so typed names that were
        // never picked from results still reach the view model.
        activity.viewModel.setHospitalName(it)
    }
}
