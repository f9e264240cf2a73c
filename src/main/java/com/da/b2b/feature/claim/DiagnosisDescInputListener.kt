/*
 * Starts a diagnosis search from typed text, but only while the field has focus and the view model
 * accepts the text as a query.
 */
package com.da.b2b.feature.claim

import com.welvizo.lib.core.utils.hideKeyboard
import com.google.android.material.textfield.TextInputEditText

internal class DiagnosisDescInputListener(
    private val text: TextInputEditText,
    private val activity: ClaimEditScreenActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Calls made while the field lacks focus do nothing.
        if (text.hasFocus()) {
            if (activity.viewModel.isDiagnosisQueryAble(it)) {
                text.hideKeyboard()
                activity.viewModel.searchClaimDiagnosis(it)
            }
        }
    }
}
