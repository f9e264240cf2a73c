/*
 * Holds one e-card detail entry as read from or written to JSON; every property is nullable, and
 * the @Json names map snake_case keys onto camelCase properties.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECardDetailDataModel(
    val name: String?,
    val value: String?,
    @Json(name = "extra_name") val extraName: String?,
    @Json(name = "extra_value") val extraValue: String?,
    @Json(name = "limits") val limits: List<ECardLimitsDataModel>?,
    @Json(name = "special_remarks") val specialRemarks: String?,
    @Json(name = "ecard_remarks") val ecardRemarks: String?,
)
