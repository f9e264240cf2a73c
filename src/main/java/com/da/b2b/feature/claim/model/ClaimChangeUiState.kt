/*
 * Change outcomes: Loading, Error with an optional retry callback, a deletion result flag, or a
 * singleton signalling that a pending update finished.
 */
package com.da.b2b.feature.claim.model

sealed class ClaimChangeUiState {
    object Loading : ClaimChangeUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : ClaimChangeUiState()
    class DeleteResult(
        val isDeleted: Boolean
    ) : ClaimChangeUiState()
    object ClaimPendingUpdated : ClaimChangeUiState()
}
