/*
 * Identifies a claimant by member id, policy relation and policy UUID, each a required non-null
 * string in JSON.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimantId(
    @Json(name = "member_id")
    val memberId: String,
    @Json(name = "member_policy_relation")
    val memberPolicyRelation: String,
    @Json(name = "policy_uuid")
    val policyUuid: String
)
