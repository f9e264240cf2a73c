/*
 * Handles a hospital or clinic name query. A search runs only while its input has focus and the
 * view model accepts the query.
 */
package com.welvizo.feature.claim

import com.welvizo.lib.core.utils.hideKeyboard
import com.google.android.material.textfield.TextInputEditText

internal class HospitalClinicSearcher(
    private val input: TextInputEditText,
    private val activity: ClaimEditScreenActivity
) : (String) -> Unit {
    override fun invoke(query: String) {
        // Otherwise nothing happens: no keyboard change, no progress indicator and no search.
        if (input.hasFocus() && activity.claimEditViewModel.isClinicQueryAble(query)) {
            input.hideKeyboard()
            activity.showProgress()
            activity.claimEditViewModel.searchClinicOrHospitalByName(query)
        }
    }
}
