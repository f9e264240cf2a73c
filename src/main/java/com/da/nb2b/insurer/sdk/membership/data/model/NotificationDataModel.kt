/*
 * Describes one notification for Moshi. id is its only non-null property, so the "id" key must be
 * present, and five properties such as insertDateTime are read from snake_case keys named by
 * @Json.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationDataModel(
  val id: String,
  val category: String?,
  val title: String?,
  val body: String?,
  val status: String?,
  val type: String?,
  val description: String?,
  @Json(name = "insert_date_time")
  val insertDateTime: String?,
  @Json(name = "update_date_time")
  val updateDateTime: String?,
  @Json(name = "created_by")
  val createdBy: String?,
  @Json(name = "updated_by")
  val updatedBy: String?,
  @Json(name = "category_identifier")
  val categoryIdentifier: String?
)
