/*
 * Holds one nullable flag read from the "panel_claim_notification_disable" JSON key.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipSettingsDataModel(
  @Json(name = "panel_claim_notification_disable")
  val panelClaimNotificationDisable: Boolean?
)
