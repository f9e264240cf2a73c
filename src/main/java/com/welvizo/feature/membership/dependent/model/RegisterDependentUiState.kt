/*
 * Holds the states of the dependent registration screen: loading, the loaded dependents, a message
 * after sending an email, or an error with an optional retry callback.
 */
package com.welvizo.feature.membership.dependent.model

import com.da.nb2b.insurer.sdk.membership.domain.model.DependentModel

internal sealed class RegisterDependentUiState {
    class LoadDependentSuccess(val dependents: List<DependentModel>) : RegisterDependentUiState()
    class SendEmailSuccess(val message: String) : RegisterDependentUiState()
    object Loading : RegisterDependentUiState()
    class Error(val throwable: Throwable, val onRetryAction: (() -> Unit)? = null) : RegisterDependentUiState()
}
