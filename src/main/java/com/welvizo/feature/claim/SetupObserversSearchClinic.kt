/*
 * Searches clinics or hospitals by the name field's text, read when invoked so any later typing is
 * included.
 */
package com.welvizo.feature.claim

internal class SetupObserversSearchClinic(private val activity: ClaimSubmissionScreenActivity) :
    () -> Unit {
    override fun invoke() {
        activity.claimSubmissionViewModel.searchClinicOrHospitalByName(
            activity.binding.edHospitalClinicName.text.toString()
        )
    }
}
