/*
 * Holds one session's end and start strings, both optional.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperatingSessionDataModel(
  val end: String?,
  val start: String?
)
