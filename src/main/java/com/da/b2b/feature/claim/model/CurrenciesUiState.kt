/*
 * Currency list state: either the loaded currencies with the code to preselect, "SGD" unless
 * given, or a failure with an optional retry.
 */
package com.da.b2b.feature.claim.model

import com.da.nb2b.insurer.sdk.provider.domain.model.CurrencyModel

sealed class CurrenciesUiState {
    class Content(
        val currencies: List<CurrencyModel>,
        val selectedCode: String = "SGD",
    ) : CurrenciesUiState()

    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null,
    ) : CurrenciesUiState()
}
