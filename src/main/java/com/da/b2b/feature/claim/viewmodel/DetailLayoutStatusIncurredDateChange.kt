/*
 * MediatorLiveData source callback that rebuilds the same date and benefit-type pair when the
 * incurred date changes.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.MediatorLiveData

import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType

import kotlin.Pair

internal class DetailLayoutStatusIncurredDateChange(
    private val data: MediatorLiveData<Pair<String, BenefitType>>,
    private val viewModel: ClaimSubmissionViewModel
) : (String) -> Unit {
    /**
     * p1 is ignored and both values come from the view model, so the pair matches the benefit-type
     * callback's.
     */
    override fun invoke(p1: String) {
        val currentIncurredDate = viewModel._incurredDate.value ?: ""
        val currentBenefitType = viewModel._selectedBenefitTypeState.value
            ?: BenefitType.NotDefine
        // Uses setValue, which LiveData only allows on the main thread, where mediator callbacks
        // run.
        data.value = currentIncurredDate to currentBenefitType
    }
}
