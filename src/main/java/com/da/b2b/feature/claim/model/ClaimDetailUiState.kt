/*
 * Detail screen states: Loading, Error with the throwable and an optional retry callback, or
 * Content wrapping a ClaimDetailModel.
 */
package com.da.b2b.feature.claim.model

import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel

sealed class ClaimDetailUiState {
    data object Loading : ClaimDetailUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : ClaimDetailUiState()
    /**
     * isShowClaimSubmitReason defaults to false, so a caller must pass true to request the submit
     * reason.
     */
    class Content(
        val claimDetailModel: ClaimDetailModel,
        val isShowClaimSubmitReason: Boolean = false,
    ) : ClaimDetailUiState()
}
