/*
 * MediatorLiveData source callback for incurred-date changes that rebuilds the same date, claim
 * type and location triple.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.MediatorLiveData

import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel

import kotlin.Triple

internal class ShowClaimReasonDateChange(
    private val data: MediatorLiveData<Triple<String, ClaimBenefitTypeModel?, LocationModel?>>,
    private val viewModel: ClaimSubmissionViewModel
) : (String) -> Unit {
    /**
     * p1 is ignored and the same three sources are combined, so this triple matches the other two
     * callbacks' output.
     */
    override fun invoke(p1: String) {
        data.value = viewModel.combineLatestData(
            viewModel._incurredDate,
            viewModel._selectedClaimType,
            viewModel._hospitalClinic
        )
    }
}
