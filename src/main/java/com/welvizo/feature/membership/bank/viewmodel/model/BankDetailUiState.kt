/*
 * Sealed set of UI states: loading, bank list loaded, bank detail updated, or error.
 */
package com.welvizo.feature.membership.bank.viewmodel.model

sealed class BankDetailUiState {

    object BankDetailUpdated : BankDetailUiState()

    object ListBankLoaded : BankDetailUiState()

    /**
     * Carries the failure; the retry callback defaults to null when none is given.
     */
    class Error(val throwable: Throwable,
                val onRetryAction: (() -> Unit)? = null) : BankDetailUiState()

    object Loading : BankDetailUiState()
}
