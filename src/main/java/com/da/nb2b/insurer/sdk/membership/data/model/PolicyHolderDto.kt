/*
 * Holds a policy holder and its policies; all six properties are non-nullable, so a missing or
 * null key fails, while an empty policies array is accepted.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PolicyHolderDto(
  @Json(name = "company_id")
  public val companyId: String,
  @Json(name = "company_name")
  public val companyName: String,
  @Json(name = "policies")
  public val policies: List<PolicyDto>,
  @Json(name = "policy_holder_id")
  public val policyHolderId: String,
  @Json(name = "policy_name")
  public val policyName: String,
  @Json(name = "policy_number")
  public val policyNumber: String,
)
