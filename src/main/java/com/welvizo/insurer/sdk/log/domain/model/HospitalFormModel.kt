/*
 * Hospital option for a form; id is passed to BaseModel, and isSelected defaults to false.
 */
package com.welvizo.insurer.sdk.log.domain.model

import com.welvizo.lib.core.base.BaseModel

data class HospitalFormModel(
    val code: String,
    val displayForSubmitClaim: Boolean,
    val effectiveDateFlag: Boolean,
    val hospitalTypeCode: String,
    val hospitalTypeName: String,
    val id: Int,
    val name: String,
    val isSelected: Boolean = false
) : BaseModel(id) {

    /**
     * copy() keeps every current value, including isSelected.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }
}
