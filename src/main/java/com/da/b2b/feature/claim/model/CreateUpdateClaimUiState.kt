/*
 * Outcome of creating or updating a claim: in progress, failed with an optional retry, a state
 * asking for bank details, or success, which flags a legacy claim and is false by default.
 */
package com.da.b2b.feature.claim.model

sealed class CreateUpdateClaimUiState {
    data object Loading : CreateUpdateClaimUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null,
    ) : CreateUpdateClaimUiState()

    data object RequireSubmitBankDetail : CreateUpdateClaimUiState()
    data class Success(val isLegacyClaim: Boolean = false) : CreateUpdateClaimUiState()
}
