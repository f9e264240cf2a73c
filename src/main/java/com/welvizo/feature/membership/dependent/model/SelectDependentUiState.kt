/*
 * Holds the states of the dependent selection screen: loading, content holding a list of BaseModel
 * items, or an error with an optional retry callback.
 */
package com.welvizo.feature.membership.dependent.model

import com.welvizo.lib.core.base.BaseModel

internal sealed class SelectDependentUiState {

    internal class Content(val userAndDependents: List<BaseModel>) : SelectDependentUiState()

    internal object Loading : SelectDependentUiState()

    internal class Error(val throwable: Throwable, val onRetryAction: (() -> Unit)? = null) : SelectDependentUiState()
}
