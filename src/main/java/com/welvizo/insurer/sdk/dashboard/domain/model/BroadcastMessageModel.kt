/*
 * Holds one broadcast message's id, title and body; duplicate returns an equal data-class copy.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

import com.welvizo.lib.core.base.BaseModel

data class BroadcastMessageModel(
    val id: Int,
    val messageTitle: String,
    val message: String
) : BaseModel(id) {
    override fun duplicate(): BaseModel = copy()
}
