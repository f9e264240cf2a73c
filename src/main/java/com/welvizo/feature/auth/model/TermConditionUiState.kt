package com.welvizo.feature.auth.model

/**
 * Sealed class for term condition screen states
 */
sealed class TermConditionUiState {
    /**
     * Sealed, so a when over these two destinations is exhaustive.
     */
    object OpenDashboard : TermConditionUiState()
    object OpenSelectPolicy : TermConditionUiState()
}
