/*
 * Emits the service-provider check state for the claim-reason step from inside a LiveData builder.
 * When a treatment id, a benefit type and a location are all present, it emits Loading and queries
 * the view model for the provider type. It then emits Content or an Error with a retry. Otherwise
 * it emits a default Content.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.LiveDataScope
import com.da.b2b.feature.claim.model.CheckServiceProviderState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import kotlinx.coroutines.delay

internal suspend fun LiveDataScope<CheckServiceProviderState>.showClaimReasonStateBlock(
    reasonRequest: Triple<String, ClaimBenefitTypeModel?, LocationModel?>,
    claimSubmissionViewModel: ClaimSubmissionViewModel
) {
    val (hospitalTreatmentId, selectedBenefitType, claimLocation) = reasonRequest
    val emitData =
        if (hospitalTreatmentId.isNotEmpty() && selectedBenefitType != null && claimLocation != null) {
            // Every branch waits 300 ms before its final emit, and this path also waits before
            // Loading. A full lookup therefore takes at least 600 ms plus the query time.
            delay(300L)

            // Loading state
            emit(CheckServiceProviderState.Loading)

            val state = when (val result = claimSubmissionViewModel.getServiceProviderType(
                hospitalTreatmentId,
                selectedBenefitType.type,
                claimLocation.id.toInt()
            )) {

                is BaseStateResult.Success -> {
                    val lineLiveKey = result.data
                    // Set ClaimReason to default
                    claimSubmissionViewModel.updateSelectedClaimReason(ClaimReasonModel.default())
                    // Content pairs the query result with the default reason, which matches the
                    // reason that was just reset on the view model.
                    CheckServiceProviderState.Content(Pair(lineLiveKey, ClaimReasonModel.default()))
                }
                is BaseStateResult.Error -> {
                    CheckServiceProviderState.Error(
                        result.reason, SubmitShowClaimReasonStateRetry(claimSubmissionViewModel)
                    )
                }
            }
            delay(300L)
            state
        } else {

            // Emit default data
            val emitData = CheckServiceProviderState.Content(
                Pair(
                    false,
                    ClaimReasonModel.default()
                )
            )
            delay(300L)
            emitData
        }
    emit(emitData)
}
