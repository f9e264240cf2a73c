/*
 * Runs the current policy's benefit type lookup inside a LiveData builder scope and emits Loading,
 * then either Finish with the list or an Error that carries a retry action.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.LiveDataScope
import com.da.b2b.feature.claim.model.FetchState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType

internal suspend fun ClaimEditViewModel.collectBenefitTypeState(
    scope: LiveDataScope<FetchState<List<BenefitType>>>
) {
    // Loading goes out before the suspend call, so observers show progress while it runs.
    scope.emit(FetchState.Loading)
    when (val result = getCurrentPolicyBenefitType()) {
        is BaseStateResult.Success -> scope.emit(FetchState.Finish(result.data))
        // Retry re-triggers the benefit type fetch
        is BaseStateResult.Error -> scope.emit(FetchState.Error(result.reason) {
            this@collectBenefitTypeState._fetchBenefitType.postValue(Unit)
        })
    }
}
