/*
 * Moshi model whose four properties map to snake_case JSON keys; only fromDate may be null, and
 * the rest are required.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsaRequest(
    @Json(name = "claimant_id")
    val claimantId: ClaimantId,
    @Json(name = "from_date")
    val fromDate: String?,
    @Json(name = "get_all")
    val getAll: Boolean,
    @Json(name = "plan_benefit_ids")
    val planBenefitIds: List<Any>
)
