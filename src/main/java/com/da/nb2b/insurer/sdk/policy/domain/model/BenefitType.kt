/*
 * Maps benefit codes to enum entries whose string form is the display value.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

enum class BenefitType(val code: String, val value: String) {
    Flex("FLEX", "Flex"),
    Medical("MEDICAL", "Medical"),
    NotDefine("NotDefine", "");

    companion object {
        /**
         * The match ignores case, so "flex" gives Flex; any code that matches no entry gives
         * Medical, not NotDefine.
         */
        fun of(code: String) = entries.firstOrNull {
            it.code.equals(code, ignoreCase = true)
        } ?: Medical
    }

    override fun toString(): String = value
}
