/*
 * Holds an address decoded from JSON with snake_case keys. Every field may be null except id,
 * which the matching adapter requires to be present and non-null.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDataModel(
    @Json(name = "block_number")
    val blockNumber: String?,
    @Json(name = "building_name")
    val buildingName: String?,
    val id: Int,
    val latitude: Double?,
    val longitude: Double?,
    @Json(name = "postal_code")
    val postalCode: String?,
    @Json(name = "street_name")
    val streetName: String?,
    @Json(name = "unit_number")
    val unitNumber: String?,
    val country: CountryDataModel?,
)
