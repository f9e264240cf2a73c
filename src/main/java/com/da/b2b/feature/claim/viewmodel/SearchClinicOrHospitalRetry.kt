/*
 * Retry action that repeats searchClinicOrHospitalByName with the name captured when this retry
 * was built.
 */
package com.da.b2b.feature.claim.viewmodel

import kotlin.Unit

internal class SearchClinicOrHospitalRetry(
    private val viewModel: ClaimSubmissionViewModel,
    private val name: String
) : () -> Unit {
    override fun invoke() {
        viewModel.searchClinicOrHospitalByName(name)
    }
}
