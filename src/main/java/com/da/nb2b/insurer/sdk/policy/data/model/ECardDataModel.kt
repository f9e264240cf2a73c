/*
 * Pairs a member's policy identity with a nullable list of nested e-card entries.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECardDataModel(
    @Json(name = "member_name") val memberName: String?,
    @Json(name = "policy_number") val policyNumber: String?,
    val nric: String?,
    val ecards: List<ECardClassificationDataModel>?
)
