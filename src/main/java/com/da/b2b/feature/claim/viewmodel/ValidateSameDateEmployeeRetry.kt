package com.da.b2b.feature.claim.viewmodel

/**
 * Behaves like ValidateEmployeeRetry: calls validateEmployee with loading true.
 */
internal class ValidateSameDateEmployeeRetry(private val viewModel: ClaimEditViewModel, private val date: String) : () -> Unit {
    override fun invoke() {
        viewModel.validateEmployee(date, loading = true)
    }
}
