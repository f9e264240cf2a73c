/*
 * Clinic-location loading state: in progress, a loaded list, or a failure holding its cause and an
 * optional retry callback.
 */
package com.da.b2b.feature.claim.model

import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation

sealed class ClinicLocationsUiState {
    object Loading : ClinicLocationsUiState()
    class Content(val locations: List<ClinicLocation>) : ClinicLocationsUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null,
    ) : ClinicLocationsUiState()
}
