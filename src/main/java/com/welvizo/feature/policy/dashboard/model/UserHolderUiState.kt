/*
 * UI state for a user holder: Content carries the loaded UserHolderModel, and Error carries the
 * failure plus an optional retry callback that defaults to null.
 */
package com.welvizo.feature.policy.dashboard.model

import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel

sealed class UserHolderUiState {
    class Content(val userHolder: UserHolderModel) : UserHolderUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : UserHolderUiState()
}
