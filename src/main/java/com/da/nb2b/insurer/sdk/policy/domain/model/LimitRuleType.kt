/*
 * Maps rule type text to a LimitRuleType, falling back to DEFAULT.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

enum class LimitRuleType(val ruleTypeValue: String) {
    INTEGER("Integer"), DOUBLE("Double"), STRING("String"), DEFAULT("");
}

/**
 * Case is ignored, so "double" gives DOUBLE, while "Long" matches nothing and gives DEFAULT.
 */
fun String.toLimitRuleType(): LimitRuleType {
    var type: LimitRuleType? = null
    for (limitRuleType in LimitRuleType.values()) {
        if (limitRuleType.ruleTypeValue.equals(this, ignoreCase = true)) {
            type = limitRuleType
            break
        }
    }
    return type ?: LimitRuleType.DEFAULT
}
