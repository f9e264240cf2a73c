/*
 * Metadata for one claim notification email, keyed for BaseModel by its emailId.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

data class ClaimNotificationModel(
    val emailId: Long,
    val emailType: String,
    val sentDate: String,
    val subject: String
): BaseModel(emailId) {
    /**
     * The data-class copy keeps every field, including emailId, so a duplicate is treated as the
     * same item.
     */
    override fun duplicate(): BaseModel {
        return this.copy()
    }
}
