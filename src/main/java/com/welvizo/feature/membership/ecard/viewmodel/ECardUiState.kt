/*
 * Screen states for the e-card: loaded card data, a loading marker, or an error with optional
 * retry.
 */
package com.welvizo.feature.membership.ecard.viewmodel

import com.da.nb2b.insurer.sdk.policy.domain.model.EcardModel

sealed class ECardUiState {
    class Content(val ecardInfo: EcardModel) : ECardUiState()
    object Loading : ECardUiState()
    class Error(val throwable: Throwable, val onRetryAction: (() -> Unit)? = null) : ECardUiState()
}
