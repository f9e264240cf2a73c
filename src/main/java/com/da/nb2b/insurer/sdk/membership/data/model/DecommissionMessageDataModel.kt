/*
 * Holds the decommission dialog settings read from JSON, with each property mapped to a snake_case
 * key through its Json name. Every property is nullable, so any key may be absent.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecommissionMessageDataModel(
  @Json(name = ("show_decommission_message")) val showDecommissionMessage: Boolean?,
  @Json(name = ("force")) val force: Boolean?,
  @Json(name = ("app_link")) val appLink: String?,
  @Json(name = ("dialog_header")) val dialogHeader: String?,
  @Json(name = ("dialog_message")) val dialogMessage: String?,
  @Json(name = ("cta")) val cta: String?,
  @Json(name = ("cancel_button")) val cancelButton: String?
)
