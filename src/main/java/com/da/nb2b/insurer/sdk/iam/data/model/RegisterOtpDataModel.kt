/*
 * Immutable pair of strings, message and password_session in JSON, both required and non-null.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterOtpDataModel(
    val message: String,
    @Json(name = "password_session")
    val passwordSession: String
)
