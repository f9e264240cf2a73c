/*
 * Holds the status fields and Boolean payload of a delete-notification response, all defaulting to
 * null.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteNotificationApiResponse (
    var statusCode: Int? = null,
    var statusDescription: String? = null,
    var customDescription: String? = null,
    var data: Boolean? = null,
)
