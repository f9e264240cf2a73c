/*
 * Makes the same hospitalization form request as SetupObserversReloadForm, but as a separate
 * callback type.
 */
package com.welvizo.feature.claim

private class SetupObserversReloadFormAgain(private val activity: ClaimSubmissionScreenActivity) :
    () -> Unit {
    override fun invoke() {
        activity.claimSubmissionViewModel.getHospitalizationForm()
    }
}
