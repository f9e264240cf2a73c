package com.welvizo.feature.policy.dashboard.model

import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel

/**
 * State of the e-card tile on the dashboard; Content carries the tile that replaces the E_CARD
 * feature in the grid.
 */
sealed class ECardUiState {
    class Content(val eCard: FeatureModel) : ECardUiState()
    object Loading : ECardUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : ECardUiState()
}
