/*
 * Names the three screens the splash can route to next.
 */
package com.da.b2b.feature.member.iam.model

sealed class SplashUiState {
    object OpenDashboard: SplashUiState()
    object OpenPreLogin: SplashUiState()
    object OpenTermsConditions: SplashUiState()
}
