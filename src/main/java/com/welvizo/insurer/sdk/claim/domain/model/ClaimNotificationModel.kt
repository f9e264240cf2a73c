/*
 * Record of one sent notification; emailId is passed to BaseModel, and duplicate() returns an
 * equal copy.
 */
package com.welvizo.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

data class ClaimNotificationModel(
    val emailId: Int,
    val name: String,
    val type: String,
    val sentTime: String
) : BaseModel(emailId) {
    override fun duplicate(): BaseModel {
        return copy()
    }
}
