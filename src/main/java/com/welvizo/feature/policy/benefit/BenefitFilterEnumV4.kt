package com.welvizo.feature.policy.benefit

/**
 * Enum for filter benefit
 * [ALL] means all benefit
 * [PANEL] means panel benefit
 */
enum class BenefitFilterEnumV4 {
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal values.
     */
    ALL,
    PANEL
}
