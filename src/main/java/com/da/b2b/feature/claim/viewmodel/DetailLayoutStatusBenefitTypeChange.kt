/*
 * MediatorLiveData source callback that republishes the pair of current incurred date and selected
 * benefit type whenever the benefit type changes.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.MediatorLiveData

import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType

import kotlin.Pair

internal class DetailLayoutStatusBenefitTypeChange(
    private val data: MediatorLiveData<Pair<String, BenefitType>>,
    private val viewModel: ClaimSubmissionViewModel
) : (BenefitType) -> Unit {
    /**
     * p1 is ignored and both values are reread, so the pair always holds the latest of each.
     */
    override fun invoke(p1: BenefitType) {
        // An absent date becomes an empty string and an absent type NotDefine, so the pair is
        // never built from nulls.
        val currentIncurredDate = viewModel._incurredDate.value ?: ""
        val currentBenefitType = viewModel._selectedBenefitTypeState.value
            ?: BenefitType.NotDefine
        data.value = currentIncurredDate to currentBenefitType
    }
}
