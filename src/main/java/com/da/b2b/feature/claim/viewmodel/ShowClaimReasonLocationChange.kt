/*
 * MediatorLiveData source callback for hospital or clinic changes that rebuilds the date, claim
 * type and location triple.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.MediatorLiveData

import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel

import kotlin.Triple

internal class ShowClaimReasonLocationChange(
    private val data: MediatorLiveData<Triple<String, ClaimBenefitTypeModel?, LocationModel?>>,
    private val viewModel: ClaimSubmissionViewModel
) : (LocationModel) -> Unit {
    /**
     * p1 is ignored, and combineLatestData rereads all three sources, so a location change still
     * yields the full latest triple.
     */
    override fun invoke(p1: LocationModel) {
        data.value = viewModel.combineLatestData(
            viewModel._incurredDate,
            viewModel._selectedClaimType,
            viewModel._hospitalClinic
        )
    }
}
