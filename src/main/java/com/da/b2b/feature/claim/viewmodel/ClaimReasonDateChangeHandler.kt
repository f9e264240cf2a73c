/*
 * When the incurred date changes, this recombines the date, benefit type and clinic into the
 * shared MediatorLiveData triple.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import kotlin.Triple

internal class ClaimReasonDateChangeHandler(
    private val data: MediatorLiveData<Triple<String, ClaimBenefitTypeModel?, ClinicLocation?>>,
    private val viewModel: ClaimEditViewModel
) : (String) -> Unit {

    override fun invoke(incurredDate: String) {
        // All three fields are re-read from the view model, and this main-thread assignment
        // notifies observers right away.
        data.value = viewModel.combineLatestData(
            viewModel._incurredDate,
            viewModel._selectedClaimType,
            viewModel._hospitalClinic
        )
    }
}
