package com.welvizo.feature.auth.model

/**
 * Represents the UI state of the splash screen.
 *
 * Used to communicate navigation events
 * to the UI (e.g., opening destinations).
 */
sealed class SplashUiState {

    /**
     * Each destination is a data-free singleton, so adding parameters requires changing it to a
     * class.
     */
    object OpenTermsConditions : SplashUiState() // Navigate to Term condition page
    object OpenDashboard : SplashUiState() // Navigate to dashboard page
    object OpenPreLogin : SplashUiState() // Navigate to pre-login page
    object OpenSelectPolicy : SplashUiState() // Navigate to select policy page
}
