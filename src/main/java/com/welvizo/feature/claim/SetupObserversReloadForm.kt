/*
 * Asks the claim submission view model for the hospitalization form when invoked.
 */
package com.welvizo.feature.claim

private class SetupObserversReloadForm(private val activity: ClaimSubmissionScreenActivity) :
    () -> Unit {
    override fun invoke() {
        activity.claimSubmissionViewModel.getHospitalizationForm()
    }
}
