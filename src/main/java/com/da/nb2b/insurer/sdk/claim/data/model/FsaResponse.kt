/*
 * Moshi model for four balance figures, each kept as a nullable string under a snake_case key, so
 * any of them may be absent.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsaResponse(
    @Json(name = "available_balance")
    val availableBalance: String?,
    @Json(name = "opening_balance")
    val openingBalance: String?,
    @Json(name = "pending_amount")
    val pendingAmount: String?,
    @Json(name = "utilized_amount")
    val utilizedAmount: String?
)
