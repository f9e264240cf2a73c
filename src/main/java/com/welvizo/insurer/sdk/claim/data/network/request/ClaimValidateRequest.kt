/*
 * Request body for validating a claim, sending only the incurred date and the policy member ID.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimValidateRequest(
    @Json(name = "IncurredDate")
    val incurredDate: String,
    @Json(name = "PolicyMemberID")
    val policyMemberID: Int
)
