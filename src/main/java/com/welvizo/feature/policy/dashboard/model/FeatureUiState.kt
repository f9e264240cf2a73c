package com.welvizo.feature.policy.dashboard.model

import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FileMenuModel

sealed class FeatureUiState {
    /**
     * features hold both grid and side-menu entries; the screen splits them by type.
     */
    class Content(
        val features: List<FeatureModel>,
        val fileMenus: List<FileMenuModel>
    ) : FeatureUiState()

    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : FeatureUiState()
}
