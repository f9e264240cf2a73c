/*
 * Immutable notification record whose id is also passed to BaseModel; read state comes from the
 * status string.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

import com.welvizo.lib.core.base.BaseModel

data class NotificationModel(
    val id: String,
    val category: String,
    val title: String,
    val body: String,
    val status: String,
    val type: String,
    val description: String,
    val insertDateTime: String,
    val updateDateTime: String,
    val categoryIdentifier: String,
) : BaseModel(
    id,
) {
    override fun duplicate(): BaseModel = this.copy()

    /**
     * Exact, case-sensitive match, so "Read" or any other status counts as unread.
     */
    fun isRead() = status == "read"
}
