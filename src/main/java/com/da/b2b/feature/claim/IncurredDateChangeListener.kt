/*
 * Converts each new incurred date to the numeric date format and has the view model validate it.
 */
package com.da.b2b.feature.claim

import com.welvizo.lib.core.utils.toNumberDateFormat

internal class IncurredDateChangeListener(
    private val activity: ClaimSubmissionScreenActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.validateSameDate(it.toNumberDateFormat())
    }
}
