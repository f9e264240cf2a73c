/*
 * Models a check as Loading, as Error carrying the throwable and an optional retry callback, or as
 * Content holding a Boolean paired with a ClaimReasonModel.
 */
package com.da.b2b.feature.claim.model

import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel

sealed class CheckServiceProviderState {
    object Loading : CheckServiceProviderState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : CheckServiceProviderState()

    class Content(val value: Pair<Boolean, ClaimReasonModel>) : CheckServiceProviderState()
}
