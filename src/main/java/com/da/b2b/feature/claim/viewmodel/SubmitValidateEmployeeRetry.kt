/*
 * A callback that reruns employee validation for the captured date, passing true.
 */
package com.da.b2b.feature.claim.viewmodel

internal class SubmitValidateEmployeeRetry(
    private val viewModel: ClaimSubmissionViewModel,
    private val date: String
) : () -> Unit {
    override fun invoke() {
        viewModel.validateEmployee(date, true)
    }
}
