/*
 * Moshi model of an error response body: the key error_id fills errorId, and message is the only
 * non-null property, so it must be present.
 */
package com.welvizo.lib.core.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkErrorDataModel(
    val code: String?,
    val description: String?,
    @Json(name = "error_id") val errorId: String?,
    val errors: List<FieldError>?,
    val message: String,
     val status: String?
)
