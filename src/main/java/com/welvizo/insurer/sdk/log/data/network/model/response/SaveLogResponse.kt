/*
 * Holds the save-log reply; the JSON key data fills isSuccess, and isSuccess and statusCode must
 * both be present.
 */
package com.welvizo.insurer.sdk.log.data.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveLogResponse(
    val customDescription: String?,
    @Json(name = "data") val isSuccess: Boolean,
    val requestLogNo: String?,
    val statusCode: Int,
    val statusDescription: String?
) {

}
