/*
 * Generic fetch result. Loading and Error use Nothing, so the covariant D lets them fit any
 * FetchState, and Error's retry defaults to a no-op.
 */
package com.da.b2b.feature.claim.model

sealed interface FetchState<out D> {
    data object Loading : FetchState<Nothing>
    class Error(
        val throwable: Throwable,
        val onRetryAction: () -> Unit = {},
    ) : FetchState<Nothing>

    class Finish<D>(val value: D) : FetchState<D>
}
