package com.welvizo.feature.claim

internal class SetupObserversSearchDiagnosis(private val activity: ClaimSubmissionScreenActivity) :
    () -> Unit {
    override fun invoke() {
        // Reads edHospitalClinicName at run time, so any text typed before the deferred search
        // runs is included.
        activity.claimSubmissionViewModel.searchClaimDiagnosis(
            activity.binding.edHospitalClinicName.text.toString()
        )
    }
}
