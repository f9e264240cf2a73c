/*
 * Describes one day's opening hours: a required day and closed flag, up to three optional
 * sessions, and optional id and groupId.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperatingHoursDataModel(
  val id: Int?,
  val groupId: String?,
  val closed: Boolean,
  val day: String,
  val session1: OperatingSessionDataModel?,
  val session2: OperatingSessionDataModel?,
  val session3: OperatingSessionDataModel?
)
