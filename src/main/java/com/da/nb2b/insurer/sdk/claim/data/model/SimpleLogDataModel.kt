/*
 * Holds one log entry as a Moshi record of eight nullable strings, mapping snake_case JSON keys
 * such as provider_company_name onto camelCase properties; a key missing from the JSON leaves its
 * property null.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleLogDataModel(
    val id: String?,
    val status: String?,

    @Json(name = "provider_company_name")
    val providerCompanyName: String?,

    @Json(name = "admission_date")
    val admissionDate: String?,

    @Json(name = "discharge_date")
    val dischargeDate: String?,

    @Json(name = "request_log_no")
    val requestLogNo: String?,

    @Json(name = "insert_date_time")
    val insertDateTime: String?,

    @Json(name = "status_code")
    val statusCode: String?,
)
