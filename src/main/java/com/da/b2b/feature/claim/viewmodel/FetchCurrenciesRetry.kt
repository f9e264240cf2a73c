/*
 * Retry action that calls the view model's fetchCurrencies again.
 */
package com.da.b2b.feature.claim.viewmodel

import kotlin.Unit

internal class FetchCurrenciesRetry(
    private val viewModel: ClaimSubmissionViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchCurrencies()
    }

}
