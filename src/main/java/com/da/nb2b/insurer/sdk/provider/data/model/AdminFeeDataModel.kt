/*
 * Holds one admin fee rule decoded from JSON. All four fields are nullable, and snake_case keys
 * map to camelCase properties.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdminFeeDataModel(
    val description: String?,
    val fee: Double?,
    @Json(name = "from_amount")
    val fromAmount: Double?,
    @Json(name = "is_fee_percentage")
    val isFeePercentage: Boolean?,
)
