/*
 * Writes a chosen date into the activity's incurred date field, reached through its binding.
 */
package com.welvizo.feature.claim

internal class IncurredDateUpdater(
    private val activity: ClaimEditScreenActivity
) : (String) -> Unit {
    override fun invoke(date: String) {
        activity.binding.edIncurredDate.setText(date)
    }
}
