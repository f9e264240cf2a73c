/*
 * Carries a dependent record for JSON parsing, with underscore keys mapped through Json names. id,
 * memberId and relationMemberId are non-null, while the policy, identity, relation, email and
 * registration fields may be null.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependentDataModel(
  val id: String,
  @Json(name = ("member_id"))
  val memberId: String,
  @Json(name = ("relation_member_id"))
  val relationMemberId: String,
  @Json(name = ("company_policy_id"))
  val companyPolicyId: String?,
  val nric: String?,
  @Json(name = ("given_name"))
  val givenName: String?,
  val relation: String?,
  @Json(name = ("primary_email"))
  val primaryEmail: String?,
  val registered: Boolean?,
  @Json(name = ("welcome_email_sent"))
  val welcomeEmailSent: Boolean?
)
