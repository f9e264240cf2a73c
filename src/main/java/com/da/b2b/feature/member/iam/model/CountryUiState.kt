/*
 * Models the country screen state as loading, a chosen country, or an error with an optional retry
 * callback.
 */
package com.da.b2b.feature.member.iam.model

import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel

sealed class CountryUiState {
  object Loading : CountryUiState()
  class Selected(val country: CountryModel) : CountryUiState()
  class Error(val throwable: Throwable, val onRetryAction: (() -> Unit)? = null) : CountryUiState()
}
