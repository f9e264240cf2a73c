package com.welvizo.feature.claim

internal class SetupObserversSearchDiagnosis(private val activity: ClaimSubmissionScreenActivity) :
    () -> Unit {
    override fun invoke() {
        // Reads edDiagnosisDescription at run time, so any text typed before the deferred search
        // runs is included.
        activity.claimSubmissionViewModel.searchClaimDiagnosis(
            activity.binding.edDiagnosisDescription.text.toString()
        )
    }
}
