/*
 * Describes one sub-limit: numeric balance and used amount, string value and unit, display order
 * and title.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

data class BenefitSubLimitModel(
    val balance: Double,
    val displayingOrder: String,
    val displayingTitle: String,
    val limitId: Int,
    val limitName: String,
    val ruleType: LimitRuleType,
    val unit: String,
    val value: String,
    val used: Double )
