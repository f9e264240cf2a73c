/*
 * Holds one country record as parsed by a Moshi-generated adapter, before CountryMapper converts
 * it.
 */
package com.welvizo.insurer.sdk.country.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryDataModel(
    @Json(name = "countrycode")
    val countryCode: String,
    @Json(name = "countryname")
    val countryName: String,
    val id: Int,
    val mobileNoMaxLength: Int,
    val mobileNoMinLength: Int,
    val rowId: Int,
    val sortOrder: Int,
    val supportSMS: Boolean,
)
