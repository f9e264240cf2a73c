/*
 * Holds one address: its street-level fields, latitude and longitude coordinates, and its
 * CountryModel.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

data class AddressModel(
    val blockNumber: String,
    val buildingName: String,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val postalCode: String,
    val streetName: String,
    val unitNumber: String,
    val country: CountryModel,
)
