/*
 * Runs the view model's service provider type check for the selected policy, benefit and clinic
 * location, and emits the outcome into a LiveData builder scope. Requests with an empty policy id,
 * a Flex benefit, or a missing benefit or location skip the check and emit Content with false and
 * the default reason. Otherwise it emits Loading, calls getServiceProviderType, and then emits
 * Content or an Error that carries ShowClaimReasonStateRetry. Every emission comes after a 300 ms
 * delay.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.LiveDataScope

import com.da.b2b.feature.claim.model.CheckServiceProviderState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation

import kotlinx.coroutines.delay

internal class ShowClaimReasonStateBlock(
    private val reasonRequest: Triple<String, ClaimBenefitTypeModel?, ClinicLocation?>,
    private val viewModel: ClaimEditViewModel,
) {
    suspend operator fun invoke(scope: LiveDataScope<CheckServiceProviderState>) {
        val (policyId, productBenefit, practicesLocation) = reasonRequest

        // A location id that converts to -1 is handled the same way as a missing location.
        if (policyId.isEmpty() ||
            viewModel._selectedBenefitType.value == BenefitType.Flex ||
            productBenefit == null ||
            productBenefit.type.isEmpty() ||
            practicesLocation == null ||
            practicesLocation.id.toInt() == -1
        ) {
            delay(300)
            scope.emit(CheckServiceProviderState.Content(false to ClaimReasonModel.default()))
            return
        }

        delay(300)
        scope.emit(CheckServiceProviderState.Loading)

        val result = viewModel.getServiceProviderType.invoke(
            policyId,
            productBenefit.type,
            practicesLocation.id.toInt(),
        )

        val state = when (result) {
            is BaseStateResult.Success -> {
                val isValidate = result.data
                val selectedReason = viewModel._selectedClaimReason.value ?: ClaimReasonModel.default()
                // The current reason, or the default when none is set, is passed to
                // onSelectedClaimReason again before it is shown.
                viewModel.onSelectedClaimReason(selectedReason)
                CheckServiceProviderState.Content(isValidate to selectedReason)
            }

            is BaseStateResult.Error -> CheckServiceProviderState.Error(
                throwable = result.reason,
                onRetryAction = ShowClaimReasonStateRetry(viewModel),
            )
        }

        delay(300)
        scope.emit(state)
    }
}
