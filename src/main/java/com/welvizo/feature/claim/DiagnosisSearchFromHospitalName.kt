package com.welvizo.feature.claim

internal class DiagnosisSearchFromHospitalName(
    private val activity: ClaimEditScreenActivity
) : () -> Unit {
    override fun invoke() {
        // Uses the hospital/clinic name field text as the diagnosis query.
        activity.claimEditViewModel.searchClaimDiagnosis(
            activity.binding.edHospitalClinicName.text.toString()
        )
    }
}
