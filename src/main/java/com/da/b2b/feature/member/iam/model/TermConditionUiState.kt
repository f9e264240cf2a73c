/*
 * Names where the terms-and-conditions screen goes next; only the dashboard.
 */
package com.da.b2b.feature.member.iam.model

sealed class TermConditionUiState {
    object OpenDashboard: TermConditionUiState()
}
