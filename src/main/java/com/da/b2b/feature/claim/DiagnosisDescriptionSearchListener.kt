/*
 * Runs a diagnosis search as the user types, but only while the field has focus and the view model
 * accepts the query, and hides the keyboard first.
 */
package com.da.b2b.feature.claim

import com.welvizo.lib.core.utils.hideKeyboard
import com.google.android.material.textfield.TextInputEditText

internal class DiagnosisDescriptionSearchListener(
    private val text: TextInputEditText,
    private val activity: ClaimSubmissionScreenActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Text set while the field is unfocused starts no search.
        if (text.hasFocus() && activity.viewModel.isDiagnosisQueryAble(it)) {
            text.hideKeyboard()
            activity.viewModel.searchClaimDiagnosis(it)
        }
    }
}
