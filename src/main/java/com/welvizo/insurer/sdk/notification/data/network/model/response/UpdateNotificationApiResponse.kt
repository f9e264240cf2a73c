/*
 * Response envelope with a status code, descriptions and a ReadData payload, serialized by its
 * generated Moshi adapter.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateNotificationApiResponse (
    val statusCode: Int? = null,
    val statusDescription: String? = null,
    val customDescription: String? = null,
    var data: ReadData? = null
)
