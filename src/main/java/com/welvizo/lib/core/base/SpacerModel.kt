/*
 * List item that adds vertical space, 30 by default, copied through duplicate.
 */
package com.welvizo.lib.core.base

data class SpacerModel(val height: Int = 30) : BaseModel(height) {
    override fun duplicate(): BaseModel {
        return copy()
    }
}
