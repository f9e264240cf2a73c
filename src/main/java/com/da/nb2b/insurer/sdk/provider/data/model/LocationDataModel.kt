/*
 * Describes one location decoded from JSON by Moshi, with each property tied to its snake_case key
 * through @Json. Every property is nullable except id, so a payload without id cannot produce an
 * instance. Nested values reuse other model types for addresses, contacts, hours, practitioners
 * and panels.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up LocationDataModelJsonAdapter in this package by name
 * instead of reflecting on the constructor.
 */
@JsonClass(generateAdapter = true)
data class LocationDataModel(
    @Json(name = "address")
    val address: AddressDataModel?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "contact")
    val contact: ContactDataModel?,
    @Json(name = "generated_code")
    val generatedCode: String?,
    @Json(name = "id")
    val id: Long,
    @Json(name = "is_open")
    val isOpen: Boolean?,
    @Json(name = "location_type")
    val locationType: LocationTypeDataModel?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "operating_hours_internal_remarks")
    val operatingHoursInternalRemarks: String?,
    @Json(name = "operating_hours_remarks")
    val operatingHoursRemarks: String?,
    @Json(name = "operation_hours")
    val operationHours: List<OperationHourDataModel>?,
    @Json(name = "practitioners")
    val practitioners: List<PractitionerDataModel>?,
    @Json(name = "remarks")
    val remarks: String?,
    @Json(name = "distance")
    val distance: Double?,
    @Json(name = "panels")
    val panels: List<LocationPanelResp>?
)
