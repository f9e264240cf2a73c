/*
 * Invokes an Error feature state's retry callback if one is set; any other state makes the cast
 * throw.
 */
package com.welvizo.feature.policy.dashboard

import com.welvizo.feature.policy.dashboard.model.FeatureUiState

private class FeatureRetryAction(
    private val state: FeatureUiState
) : () -> Unit {
    override fun invoke() {
        (state as FeatureUiState.Error).onRetryAction?.invoke()
    }
}
