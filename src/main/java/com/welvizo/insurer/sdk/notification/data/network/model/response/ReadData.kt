/*
 * Holds an id, a code and two flags, all mutable, nullable and null by default.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadData(
  var id: Int? = null,
  var code: String? = null,
  var isInpatient: Boolean? = null,
  var isNotificationRead: Boolean? = null
)
