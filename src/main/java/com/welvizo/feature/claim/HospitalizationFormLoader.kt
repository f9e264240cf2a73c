/*
 * Asks the edit screen's view model to fetch the hospitalization form.
 */
package com.welvizo.feature.claim

internal class HospitalizationFormLoader(
    private val activity: ClaimEditScreenActivity
) : () -> Unit {
    override fun invoke() {
        activity.claimEditViewModel.getHospitalizationForm()
    }
}
