/*
 * UI states for choosing a country code: loading, a failure carrying its cause, or one selected
 * country.
 */
package com.welvizo.insurer.sdk.country.domain.model

sealed class CountryCodeUiState {
    object Loading : CountryCodeUiState()
    class Error(val throwable: Throwable) : CountryCodeUiState()

    class SelectedCountry(val country: CountryModel) : CountryCodeUiState()
}
