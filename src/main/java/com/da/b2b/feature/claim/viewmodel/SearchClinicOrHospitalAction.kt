/*
 * Binds a name so that a later call repeats the clinic or hospital search by that name.
 */
package com.da.b2b.feature.claim.viewmodel

internal class SearchClinicOrHospitalAction(
    private val viewModel: ClaimEditViewModel,
    private val name: String
) : () -> Unit {

    override fun invoke() {
        viewModel.searchClinicOrHospitalByName(name)
    }
}
