/*
 * MediatorLiveData source callback for claim-type changes that rebuilds the incurred date, claim
 * type and hospital/clinic triple through combineLatestData.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.MediatorLiveData

import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel

import kotlin.Triple

internal class ShowClaimReasonBenefitTypeChange(
    private val data: MediatorLiveData<Triple<String, ClaimBenefitTypeModel?, LocationModel?>>,
    private val viewModel: ClaimSubmissionViewModel
) : (ClaimBenefitTypeModel) -> Unit {
    /**
     * p1 is ignored, and all three values are read fresh from the view model, so the triple
     * reflects the latest of each.
     */
    override fun invoke(p1: ClaimBenefitTypeModel) {
        data.value = viewModel.combineLatestData(
            viewModel._incurredDate,
            viewModel._selectedClaimType,
            viewModel._hospitalClinic
        )
    }
}
