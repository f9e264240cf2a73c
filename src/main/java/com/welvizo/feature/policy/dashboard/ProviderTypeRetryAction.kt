/*
 * Invokes an Error provider-type state's retry callback if one is set; any other state makes the
 * cast throw.
 */
package com.welvizo.feature.policy.dashboard

import com.welvizo.feature.policy.dashboard.model.ProviderTypeUiState

private class ProviderTypeRetryAction(
    private val state: ProviderTypeUiState
) : () -> Unit {
    override fun invoke() {
        (state as ProviderTypeUiState.Error).onRetryAction?.invoke()
    }
}
