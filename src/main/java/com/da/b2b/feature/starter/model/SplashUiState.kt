/*
 * Destinations the splash screen can be sent to, chosen by SplashViewModel from the stored v3 and
 * v4 login state.
 */
package com.da.b2b.feature.starter.model

sealed class SplashUiState {
    object OpenDashboardV3 : SplashUiState()
    object OpenDashboardV4 : SplashUiState()
    object OpenTermsConditionsV3 : SplashUiState()
    object OpenTermsConditionsV4 : SplashUiState()
    object OpenGetStarted : SplashUiState()
}
