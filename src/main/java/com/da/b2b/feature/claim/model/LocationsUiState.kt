/*
 * Location list state: loading, the loaded LocationModel list, or a failure carrying the throwable
 * and an optional retry callback.
 */
package com.da.b2b.feature.claim.model

import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel

sealed class LocationsUiState {
    data object Loading : LocationsUiState()
    class Content(val locations: List<LocationModel>) : LocationsUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null,
    ) : LocationsUiState()
}
