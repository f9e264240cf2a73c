/*
 * Request body pairing optional paging input with an optional policyMemberID string, both null by
 * default.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationListApiRequest(
    val dataTableInputForMobile: DataTableInputForMobileRequest? = null,
    val policyMemberID:String? = null
)
