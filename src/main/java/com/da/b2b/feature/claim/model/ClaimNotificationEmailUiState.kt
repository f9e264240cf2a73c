/*
 * Email view states: Loading, Error with an optional retry callback, or Content carrying the body
 * as htmlString.
 */
package com.da.b2b.feature.claim.model

sealed class ClaimNotificationEmailUiState {
    object Loading : ClaimNotificationEmailUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : ClaimNotificationEmailUiState()

    class Content(
        val htmlString: String
    ) : ClaimNotificationEmailUiState()
}
