/*
 * Holds an ordered, titled instruction text with an expanded flag, keyed by its code.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import com.welvizo.lib.core.base.BaseModel

data class InstructionModel constructor(
    val code: String,
    val displayName: String,
    val displayOrder: Int,
    val instruction: String,
    val isExpanded: Boolean = false
) : BaseModel(code) {
    /**
     * The copy keeps isExpanded as it was set.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }
}
