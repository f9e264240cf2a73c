package com.da.nb2b.insurer.sdk.policy.domain.model

/**
 * This data class holds a Limit definition.
 *
 * @param limitId Represents the limit identifier
 * @param displayingTitle the text to be displayed when showing on a list
 * @param displayingOrder the number at which a specific limit definition appears on a list
 */
data class LimitModel constructor(
    val displayingOrder: Int,
    val displayingTitle: String,
    val limitId: Int,
    val name: String,
    val ruleType: LimitRuleType,
    val value: String
)
