/*
 * A retry callback that calls validateEmployee with the stored date and true as its flag.
 */
package com.da.b2b.feature.claim.viewmodel

internal class SubmitValidateSameDateEmployeeRetry(
    private val viewModel: ClaimSubmissionViewModel,
    private val date: String
) : () -> Unit {
    override fun invoke() {
        viewModel.validateEmployee(date, true)
    }
}
