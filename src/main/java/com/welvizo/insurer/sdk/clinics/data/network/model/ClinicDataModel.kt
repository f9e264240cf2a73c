/*
 * Describes one clinic entry for Moshi's generated adapter, binding lowercase JSON keys to
 * camelCase properties.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties without defaults make the generated adapter throw when their keys are
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class ClinicDataModel(
    val city: String?,
    val code: String,
    val country: String?,
    val distance: Double,
    val displayRemarks: String?,
    val doctors: String?,
    val id: Int,
    val is24Hours: Boolean,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val rowId: Int,
    val status: String,
    @Json(name = "blocknumber") val blockNumber: String?,
    @Json(name = "buildingname") val buildingName: String?,
    @Json(name = "phonenumber") val phoneNumber: String?,
    @Json(name = "postalcode") val postalCode: String?,
    @Json(name = "roadname") val roadName: String?,
    @Json(name = "unitnumber") val unitNumber: String?,
    val weblink: String?
)
