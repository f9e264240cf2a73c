/*
 * Holds two nullable flags read from the JSON keys can_login_via_v3 and password_synced.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MigrateUserResponseDataModel(
  @Json(name = "can_login_via_v3")
  public val canLoginViaV3: Boolean?,
  @Json(name = "password_synced")
  public val passwordSynced: Boolean?,
)
