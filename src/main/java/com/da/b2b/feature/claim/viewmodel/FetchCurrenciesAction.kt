/*
 * Zero-argument function that triggers the view model's currency fetch when called.
 */
package com.da.b2b.feature.claim.viewmodel

internal class FetchCurrenciesAction(private val viewModel: ClaimEditViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.fetchCurrencies()
    }
}
