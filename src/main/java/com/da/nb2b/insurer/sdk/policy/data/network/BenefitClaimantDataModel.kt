/*
 * Claimant identity for JSON: member_id and policy_uuid are required non-null strings;
 * member_policy_relation may be null.
 */
package com.da.nb2b.insurer.sdk.policy.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitClaimantDataModel(
    @Json(name = "member_id") val memberId: String,
    @Json(name = "policy_uuid") val policyUuid: String,
    @Json(name = "member_policy_relation") val memberPolicyRelation: String?
)
