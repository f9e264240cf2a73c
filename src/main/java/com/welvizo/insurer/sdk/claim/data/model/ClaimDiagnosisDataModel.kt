/*
 * Holds one claim diagnosis record as JSON supplies it. The lowercase keys createdby, isacute,
 * ischronic and iscommon map to camel-case properties, and only id is non-null.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimDiagnosisDataModel(
    val code: String?,
    @Json(name = "createdby") val createBy: Int?,
    val description: String?,
    val id: Int,
    @Json(name = "isacute") val isAcute: Boolean?,
    @Json(name = "ischronic") val isChronic: Boolean?,
    @Json(name = "iscommon") val isCommon: Boolean?,
    val name: String?,
    val rowId: Int?
)
