/*
 * Searches diagnoses with the description field's current text, with no focus or query check and
 * no progress indicator.
 */
package com.welvizo.feature.claim

internal class DiagnosisDescSearch(
    private val activity: ClaimEditScreenActivity
) : () -> Unit {
    override fun invoke() {
        activity.claimEditViewModel.searchClaimDiagnosis(
            activity.binding.edDiagnosisDescription.text.toString()
        )
    }
}
