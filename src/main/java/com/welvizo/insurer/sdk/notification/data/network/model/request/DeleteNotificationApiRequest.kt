/*
 * Request body holding one optional id, null by default.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteNotificationApiRequest(
  val id: Int? = null
)
