/*
 * A logout is in progress, finished, or failed with its cause.
 */
package com.welvizo.feature.policy.dashboard.model

sealed class LogoutUiState {
    object InProgress : LogoutUiState()
    object Success : LogoutUiState()
    class Error(val throwable: Throwable) : LogoutUiState()
}
