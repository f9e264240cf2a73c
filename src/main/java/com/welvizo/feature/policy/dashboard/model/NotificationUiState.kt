package com.welvizo.feature.policy.dashboard.model

/**
 * Content carries the unread notification count shown as the dashboard badge.
 */
sealed class NotificationUiState {
    class Content(val count: Int) : NotificationUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : NotificationUiState()
}
