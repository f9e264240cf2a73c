/*
 * Carries the nullable claim_deleted flag, which JSON maps to claimDeleted.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteClaimResponse(
    @Json(name = "claim_deleted")
    val claimDeleted: Boolean?,
)
