/*
 * Suspend body for a liveData builder that makes one call to the view model's benefit-type use
 * case and maps its result to FetchState values.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.LiveDataScope

import com.da.b2b.feature.claim.model.FetchState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType

/**
 * Emits loading, then the current policy's benefit types or an error with a retry action.
 */
internal suspend fun LiveDataScope<FetchState<List<BenefitType>>>.fetchBenefitTypeState(
    viewModel: ClaimSubmissionViewModel
) {
    // Loading goes out before the suspend call, so observers show progress while it runs.
    emit(FetchState.Loading)
    // On Error, the emitted BenefitTypeRetry posts to the benefit-type trigger when the UI invokes
    // it.
    when (val result = viewModel.getCurrentPolicyBenefitType.invoke()) {
        is BaseStateResult.Error -> emit(
            FetchState.Error(
                result.reason,
                BenefitTypeRetry(viewModel)
            )
        )
        is BaseStateResult.Success -> emit(FetchState.Finish(result.data))
    }
}
