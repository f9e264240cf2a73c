/*
 * A claim reason option with a value, optional extra info and a selection flag. Its BaseModel key
 * is the hash of name alone.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString

/**
 * The value, extraInfo and selected fields do not feed the key, so two reasons with the same name
 * share one.
 */
data class ClaimReasonModel(
    val name: String,
    val value: String,
    val extraInfo: String = emptyString(),
    val selected: Boolean = false
): BaseModel(name.hashCode()) {
    override fun duplicate(): BaseModel {
        return this.copy()
    }

    companion object {
        /**
         * Builds a placeholder with name and value from emptyString(), while extraInfo and
         * selected keep their defaults.
         */
        fun default(): ClaimReasonModel {
            return ClaimReasonModel(
                name = emptyString(),
                value = emptyString()
            )
        }
    }
}
