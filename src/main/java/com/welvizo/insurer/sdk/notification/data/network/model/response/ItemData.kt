/*
 * Groups new and past notification messages, both optional and defaulting to null.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemData(
    val newMessages: NotificationMessages? = null,
    val pastMessages: NotificationMessages? = null,
)
