/*
 * Holds the four fields sent to request a claim plan configuration, mapped to PascalCase JSON keys
 * for Moshi serialization.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimPlanConfigurationRequest(
    @Json(name = "ClaimServiceTypeID")
    val claimServiceTypeID: String,
    @Json(name = "IncurredDate")
    val incurredDate: String,
    @Json(name = "IsInpatient")
    val isInpatient: Boolean,
    @Json(name = "PolicyMemberID")
    val policyMemberID: String
)
