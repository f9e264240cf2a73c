/*
 * Holds a claim benefit type parsed from JSON by a Moshi-generated adapter; either field may be
 * null.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimBenefitTypeDataModel(
    @Json(name = "display_name") val displayName: String?,
    val type: String?,
)
