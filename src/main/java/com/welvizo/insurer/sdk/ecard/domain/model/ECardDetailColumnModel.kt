/*
 * One row of e-card column values, identified to BaseModel by id.
 */
package com.welvizo.insurer.sdk.ecard.domain.model

import com.welvizo.lib.core.base.BaseModel

data class ECardDetailColumnModel(
    val id: Int,
    val column1: String,
    val column2: String,
    val column3: String,
    val column4: String,
    val rowNumber: String,
    val isLegacy: Boolean = false
): BaseModel(id) {
    /**
     * copy() with no arguments yields a separate instance with equal field values.
     */
    override fun duplicate(): ECardDetailColumnModel {
        return copy()
    }
}
