/*
 * Searches clinics and hospitals by the name field's current text, with no focus or query check
 * first.
 */
package com.welvizo.feature.claim

internal class HospitalClinicNameSearch(
    private val activity: ClaimEditScreenActivity
) : () -> Unit {
    override fun invoke() {
        activity.claimEditViewModel.searchClinicOrHospitalByName(
            activity.binding.edHospitalClinicName.text.toString()
        )
    }
}
