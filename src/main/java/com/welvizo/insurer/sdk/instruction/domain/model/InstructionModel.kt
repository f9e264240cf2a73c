/*
 * Display model for one instruction, which passes name to BaseModel and starts collapsed by
 * default.
 */
package com.welvizo.insurer.sdk.instruction.domain.model

import com.welvizo.lib.core.base.BaseModel

data class InstructionModel(
    val description: String,
    val name: String,
    val parentMobileAppInstructionsID: Int,
    val showInMobileApp: Boolean,
    val sortOrder: Int,
    val isExpanded: Boolean = false
) : BaseModel(name) {
    override fun duplicate(): InstructionModel {
        // Calling copy() with no arguments returns a shallow copy with equal field values.
        return copy()
    }
}
