/*
 * Holds four optional fields, each null by default. As a plain class rather than a data class,
 * instances compare by reference.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateNotificationApiRequest(
    val policyMemberID: Int? = null,
    val isRead: Boolean? = null,
    val id: Int? = null,
    val code: String? = null
)
