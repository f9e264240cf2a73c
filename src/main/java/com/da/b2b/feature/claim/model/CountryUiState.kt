/*
 * Country picker state: loading, loaded, a failure with an optional retry, or a chosen country
 * carried by Selected.
 */
package com.da.b2b.feature.claim.model

import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel

sealed class CountryUiState {
    object Loading : CountryUiState()
    object Loaded : CountryUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null,
    ) : CountryUiState()

    class Selected(val country: CountryModel) : CountryUiState()
}
