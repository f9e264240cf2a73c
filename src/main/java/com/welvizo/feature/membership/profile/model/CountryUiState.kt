/*
 * Defines country-list states, where Error may carry an optional retry callback and Selected wraps
 * a single country model.
 */
package com.welvizo.feature.membership.profile.model

import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel

sealed class CountryUiState {
    object Loading : CountryUiState()
    object Loaded : CountryUiState()
    class Error(val throwable: Throwable, val onRetryAction: (() -> Unit)? = null) : CountryUiState()

    class Selected(val country: CountryModel) : CountryUiState()
}
