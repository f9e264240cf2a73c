/*
 * Holds policy details read from JSON with snake_case keys; every property is nullable, so a
 * missing or null key gives null instead of an error.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PolicyHolder(
  @Json(name = "end_date")
  public val endDate: String?,
  @Json(name = "extension_date")
  public val extensionDate: String?,
  @Json(name = "policy_id")
  public val policyId: String?,
  @Json(name = "policy_name")
  public val policyName: String?,
  @Json(name = "policy_number")
  public val policyNumber: String?,
  @Json(name = "start_date")
  public val startDate: String?,
  @Json(name = "status")
  public val status: String?,
)
