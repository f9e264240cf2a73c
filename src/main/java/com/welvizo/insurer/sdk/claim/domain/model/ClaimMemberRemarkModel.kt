/*
 * Dated member remark; its id goes to the BaseModel constructor, and duplicate() returns an equal
 * copy.
 */
package com.welvizo.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

data class ClaimMemberRemarkModel(
    val id: Int,
    val remarks: String,
    val remarksDate: String,
) : BaseModel(id) {
    override fun duplicate(): BaseModel {
        return copy()
    }
}
