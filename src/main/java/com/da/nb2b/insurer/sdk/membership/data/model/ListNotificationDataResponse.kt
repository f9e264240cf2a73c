/*
 * Holds one page of notifications: an optional item list plus optional paging information.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListNotificationDataResponse(
    val data: List<NotificationDataModel>?,
    val page: NotificationPagerDataModel?,
)
