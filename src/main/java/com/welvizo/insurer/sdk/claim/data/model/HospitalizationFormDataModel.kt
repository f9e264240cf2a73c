/*
 * Describes a hospitalization form file by code, id and file names; relevantFilePath maps to the
 * JSON key relaventFilePath.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HospitalizationFormDataModel(
    val code: String,
    val id: Int,
    val modifiedFileName: String,
    val originalFileName: String,
    @Json(name = "relaventFilePath") val relevantFilePath: String
)
