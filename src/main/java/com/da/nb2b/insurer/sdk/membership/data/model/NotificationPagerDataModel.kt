/*
 * Paging data for notifications: size and number are required, total_items and total_pages may be
 * null.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPagerDataModel(
    val size: Int,
    val number: Int,
    @param:Json(name = "total_items") val totalItems: Int?,
    @param:Json(name = "total_pages") val totalPages: Int?,
)
