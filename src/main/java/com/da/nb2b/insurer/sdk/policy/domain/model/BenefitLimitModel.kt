/*
 * Carries general and panel benefit group limits as two lists, both empty by default.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

data class BenefitLimitModel(
    val benefitGroupLimits: List<BenefitGroupLimitModel> = emptyList(),
    val panelBenefitGroupLimits: List<BenefitGroupLimitModel> = emptyList(),
)
