package com.welvizo.feature.policy.dashboard.model

import com.da.nb2b.insurer.sdk.provider.domain.model.MenuCollectionModel

sealed class ProviderTypeUiState {
    class Content(val providerTypes: List<MenuCollectionModel>) : ProviderTypeUiState()

    /**
     * No provider menu is shown; the clinic tile, if any, stays among the features.
     */
    object NoContent : ProviderTypeUiState()

    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : ProviderTypeUiState()
}
