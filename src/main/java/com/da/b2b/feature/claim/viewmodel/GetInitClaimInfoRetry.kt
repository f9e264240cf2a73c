/*
 * Retry action that reruns getInitClaimInfo with the captured date, passing true as its second
 * argument.
 */
package com.da.b2b.feature.claim.viewmodel

import kotlin.Unit

internal class GetInitClaimInfoRetry(
    private val viewModel: ClaimSubmissionViewModel,
    private val date: String
) : () -> Unit {
    override fun invoke() {
        viewModel.getInitClaimInfo(date, true)
    }
}
