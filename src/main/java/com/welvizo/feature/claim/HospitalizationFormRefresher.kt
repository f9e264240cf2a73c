/*
 * Makes the same view-model call as HospitalizationFormLoader, requesting the hospitalization form
 * again.
 */
package com.welvizo.feature.claim

internal class HospitalizationFormRefresher(
    private val activity: ClaimEditScreenActivity
) : () -> Unit {
    override fun invoke() {
        activity.claimEditViewModel.getHospitalizationForm()
    }
}
