package com.da.b2b.feature.claim.viewmodel

/**
 * Retry callback that reruns validateEmployee for the captured date with loading true.
 */
internal class ValidateEmployeeRetry(private val viewModel: ClaimEditViewModel, private val date: String) : () -> Unit {
    override fun invoke() {
        viewModel.validateEmployee(date, loading = true)
    }
}
