/*
 * States for viewing claim documents: Loading, Error with an optional retry callback, or Content
 * listing URLs.
 */
package com.da.b2b.feature.claim.model

sealed class ClaimDocPathsUiState {
    object Loading : ClaimDocPathsUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : ClaimDocPathsUiState()

    /**
     * selectedIndex is meant to point into urls, and no range check is made here; isPdf is a
     * single flag for the whole list.
     */
    class Content(
        val urls: List<String>,
        val selectedIndex: Int,
        val isPdf: Boolean
    ) : ClaimDocPathsUiState()
}
