/*
 * Describes the JSON body of a clinic search request, with each property mapped to a key held in
 * the companion object. Every value is a string except the integer specialty id, and the two code
 * lists and the data-table block fall back to defaults when not given.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time; when decoding, only the three defaulted
 * properties may be missing from the JSON, since a missing non-null key without a default fails.
 */
@JsonClass(generateAdapter = true)
data class ClinicApiRequest(
    @Json(name = FIELD_CURRENT_DAY) val currentDay: String,
    @Json(name = FIELD_CURRENT_TIME) val currentTime: String,
    @Json(name = FIELD_ZONE_VALUE) val zoneValue: String,
    @Json(name = FIELD_SPECIALTY_ID) val specialtyId: Int,
    @Json(name = FIELD_STATUS) val status: String,
    @Json(name = FIELD_PROVIDER_CODE) val providerTypeCode: String,
    @Json(name = FIELD_INSURER_CODE) val insurerCode: String,
    @Json(name = FIELD_PROVIDER_TYPE_CODES) val providerTypeCodeList: List<String> = emptyList(),
    @Json(name = FIELD_INSURER_PANEL_CODES) val insurerPanelCodeList: List<String> = emptyList(),
    @Json(name = FIELD_LATITUDE) val latitude: String,
    @Json(name = FIELD_LONGITUDE) val longitude: String,
    @Json(name = FIELD_DOCTOR_NAME) val doctorName: String,
    @Json(name = FIELD_CLINIC_NAME) val clinicName: String,
    @Json(name = FIELD_DATA_TABLE) val dataTablesInput: ClinicDataTableApiRequest = ClinicDataTableApiRequest.DEFAULT_DATA_TABLE
) {
    /**
     * The keys are const so annotations can use them; changing one renames that field in the JSON.
     */
    companion object {
        const val FIELD_CURRENT_DAY = "currentDay"
        const val FIELD_CURRENT_TIME = "currentTime"
        const val FIELD_ZONE_VALUE = "zoneValue"
        const val FIELD_SPECIALTY_ID = "specialtyId"
        const val FIELD_STATUS = "status"
        /**
         * Gives the providerTypeCode key.
         */
        const val FIELD_PROVIDER_CODE = "providerTypeCode"
        const val FIELD_INSURER_CODE = "insurerCode"
        const val FIELD_PROVIDER_TYPE_CODES = "providerTypeCodeList"
        const val FIELD_INSURER_PANEL_CODES = "insurerPanelCodeList"
        const val FIELD_LATITUDE = "latitude"
        const val FIELD_LONGITUDE = "longitude"
        const val FIELD_DOCTOR_NAME = "doctorName"
        const val FIELD_CLINIC_NAME = "clinicName"
        const val FIELD_DATA_TABLE = "dataTablesInput"
    }
}
