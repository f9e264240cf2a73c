/*
 * Matches the diagnosis search flow for clinics and hospitals. A query leads to a name search only
 * if the field is focused and the view model finds it queryable, after the keyboard is hidden and
 * progress is shown.
 */
package com.welvizo.feature.claim

import com.welvizo.lib.core.utils.hideKeyboard
import com.google.android.material.textfield.TextInputEditText

class HospitalClinicSearchListener(private val text: TextInputEditText, private val activity: ClaimSubmissionScreenActivity) : (String) -> Unit {
    override fun invoke(query: String) {
        if (text.hasFocus()) {
            if (activity.claimSubmissionViewModel.isClinicQueryAble(query)) {
                text.hideKeyboard()
                activity.showProgress()
                activity.claimSubmissionViewModel.searchClinicOrHospitalByName(query)
            }
        }
    }
}
