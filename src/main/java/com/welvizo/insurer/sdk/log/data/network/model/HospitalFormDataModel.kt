/*
 * Describes a hospital entry from JSON: code and id are required, the rest may be null, and three
 * keys use lowercase wire spellings through @Json.
 */
package com.welvizo.insurer.sdk.log.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HospitalFormDataModel(
        val code: String,
        val displayForSubmitClaim: Boolean?,
        @Json(name = "effectivedateFlag") val effectiveDateFlag: Boolean?,
        @Json(name = "hospitaltypeCode") val hospitalTypeCode: String?,
        @Json(name = "hospitaltypeName") val hospitalTypeName: String?,
        val id: Int,
        val name: String?
)
