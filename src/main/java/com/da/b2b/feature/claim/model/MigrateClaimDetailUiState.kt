/*
 * Holds the UI states for the detail of one migrated claim: loading, content wrapping a
 * JellyfishClaimModel, or an error whose retry callback may be null.
 */
package com.da.b2b.feature.claim.model

import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel

sealed class MigrateClaimDetailUiState {
    object Loading : MigrateClaimDetailUiState()

    class Content(val claimDetailModel: JellyfishClaimModel) : MigrateClaimDetailUiState()

    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : MigrateClaimDetailUiState()
}
