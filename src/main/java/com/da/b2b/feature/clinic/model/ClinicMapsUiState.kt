/*
 * States for clinic map data: Loading with an isLoadMore flag, Error with an optional retry
 * callback, or Success holding a list of locations.
 */
package com.da.b2b.feature.clinic.model

import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel

sealed class ClinicMapsUiState {
    class Loading(val isLoadMore: Boolean) : ClinicMapsUiState()
    class Error(val throwable: Throwable, val onRetryAction: (() -> Unit)? = null) : ClinicMapsUiState()
    class Success(
        val clinics: List<LocationModel>,
    ) : ClinicMapsUiState()
}
