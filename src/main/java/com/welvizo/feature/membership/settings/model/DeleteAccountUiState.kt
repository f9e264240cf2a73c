/*
 * Three states for the delete-account screen: loading, a success message, or an error.
 */
package com.welvizo.feature.membership.settings.model

sealed class DeleteAccountUiState {
    object Loading : DeleteAccountUiState()
    class Success(val message: String) : DeleteAccountUiState()
    class Error(val throwable: Throwable) : DeleteAccountUiState()
}
