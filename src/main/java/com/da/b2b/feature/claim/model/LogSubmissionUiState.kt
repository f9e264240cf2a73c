/*
 * Holds the UI states for submitting a claim log: loading, success carrying the request log
 * number, or an error whose retry callback may be null.
 */
package com.da.b2b.feature.claim.model

sealed class LogSubmissionUiState {
    object Loading : LogSubmissionUiState()

    class Success(val requestLogNo: String) : LogSubmissionUiState()

    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : LogSubmissionUiState()
}
