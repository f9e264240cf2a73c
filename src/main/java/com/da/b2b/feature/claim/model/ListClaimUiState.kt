/*
 * Claim list state: loading, content wrapping one ListClaimHolderModel, or a failure with its
 * throwable and an optional retry callback.
 */
package com.da.b2b.feature.claim.model

import com.da.nb2b.insurer.sdk.claim.domain.model.ListClaimHolderModel

sealed class ListClaimUiState {
    object Loading : ListClaimUiState()
    class Content(val claimsHolder: ListClaimHolderModel) : ListClaimUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null,
    ) : ListClaimUiState()
}
