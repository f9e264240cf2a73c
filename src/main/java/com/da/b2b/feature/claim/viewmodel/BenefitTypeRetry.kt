/*
 * Retry action that posts Unit to the view model's benefit-type fetch trigger.
 */
package com.da.b2b.feature.claim.viewmodel

import kotlin.Unit

internal class BenefitTypeRetry(
    private val viewModel: ClaimSubmissionViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel._fetchBenefitType.postValue(Unit)
    }
}
