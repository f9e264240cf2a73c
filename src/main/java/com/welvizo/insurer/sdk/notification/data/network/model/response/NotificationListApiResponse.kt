/*
 * Holds a JSON reply envelope: a numeric status, two text descriptions and an ItemData payload,
 * all nullable and defaulting to null.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationListApiResponse(
    val statusCode: Int? = null,
    val statusDescription: String? = null,
    val customDescription: String? = null,
    val data: ItemData? = null
)
