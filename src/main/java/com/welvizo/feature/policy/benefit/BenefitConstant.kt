package com.welvizo.feature.policy.benefit

/**
 * Constant for Benefit
 */
object BenefitConstant {

    /**
     * Limit Code for Limit per year
     */
    const val LIMIT_PER_YEAR_CODE = "AMTYEAR"
}
