/*
 * Notification reply where statusCode and statusDescription are required, while customDescription
 * and the URL read from key data may be null.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimNotificationResponse(
  val customDescription: String?,
  @Json(name = "data") val notificationUrl: String?,
  val statusCode: String,
  val statusDescription: String
)
