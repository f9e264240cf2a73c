/*
 * Links a member to one insurer, by insurer code and name, together with the policy holders under
 * it; all four JSON keys are required and non-null.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberInsurerDto(
    @Json(name = "insurer_code") val insurerCode: String,
    @Json(name = "insurer_name") val insurerName: String,
    @Json(name = "member_id") val memberId: String,
    @Json(name = "policy_holders") val policyHolders: List<PolicyHolderDto>,
)
