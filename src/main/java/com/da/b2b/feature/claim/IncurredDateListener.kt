/*
 * Converts the incurred date string to the numeric date format and passes it to the view model's
 * same-date check.
 */
package com.da.b2b.feature.claim

import com.welvizo.lib.core.utils.toNumberDateFormat

internal class IncurredDateListener(
    private val activity: ClaimEditScreenActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) { activity.viewModel.validateSameDate(it.toNumberDateFormat()) }
}
