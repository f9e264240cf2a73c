/*
 * Invokes an Error notification state's retry callback if one is set; any other state makes the
 * cast throw.
 */
package com.welvizo.feature.policy.dashboard

import com.welvizo.feature.policy.dashboard.model.NotificationUiState

private class NotificationRetryAction(
    private val state: NotificationUiState
) : () -> Unit {
    override fun invoke() {
        (state as NotificationUiState.Error).onRetryAction?.invoke()
    }
}
