/*
 * Log list state: loading, the loaded simple log summaries, or a failure with its throwable and an
 * optional retry callback.
 */
package com.da.b2b.feature.claim.model

import com.da.nb2b.insurer.sdk.claim.domain.model.SimpleLogModel

sealed class LogListUiState {
    object Loading : LogListUiState()
    class Content(val logs: List<SimpleLogModel>) : LogListUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null,
    ) : LogListUiState()
}
