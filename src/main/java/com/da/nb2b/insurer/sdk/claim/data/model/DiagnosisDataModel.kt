/*
 * Holds one diagnosis record decoded from JSON, with snake_case keys mapped to camelCase
 * properties through @Json names; every property is nullable, so absent or null keys never fail
 * decoding.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Dates are kept as raw strings, and nothing here parses or validates them.
 */
@JsonClass(generateAdapter = true)
data class DiagnosisDataModel(
    val description: String?,
    @Json(name = "diagnosis_code")
    val diagnosisCode: String?,
    @Json(name = "diagnosis_date")
    val diagnosisDate: String?,
    val id: Int?,
    @Json(name = "insert_date_time")
    val insertDateTime: String?,
    @Json(name = "is_acute")
    val isAcute: Boolean?,
    @Json(name = "is_member_input")
    val isMemberInput: Boolean?,
    @Json(name = "principal_diagnosis")
    val principalDiagnosis: Boolean?,
    @Json(name = "symptom_duration")
    val symptomDuration: Long?,
    val type: String?,
    @Json(name = "update_date_time")
    val updateDateTime: String?,
    @Json(name = "is_chronic")
    val isChronic: Boolean?,
    val priority: Int?
)
