/*
 * Describes one clinic with its address, contact details, coordinates and status, and returns
 * copies of itself through duplicate.
 */
package com.welvizo.insurer.sdk.clinics.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * The superclass gets id, code, latitude and longitude joined with no separator, so id 7, code
 * "A1", 1.3 and 103.8 give "7A11.3103.8".
 */
data class ClinicModel(
    val blockNumber: String,
    val buildingName: String,
    val city: String,
    val code: String,
    val country: String,
    val distance: Double,
    val displayRemarks: String,
    val doctors: String,
    val id: Int,
    val is24Hours: Boolean,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val phoneNumber: String,
    val postalCode: String,
    val roadName: String,
    val rowId: Int,
    val status: String,
    val unitNumber: String,
    val weblink: String
) : BaseModel(id.toString() + code + latitude + longitude) {
    /**
     * The data class copy() keeps every field value.
     */
    override fun duplicate(): ClinicModel {
        return this.copy()
    }
}
