/*
 * Body for a forgotten-password call. Password and Scope default to empty strings, so incoming
 * JSON may leave them out.
 */
package com.welvizo.insurer.sdk.auth.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(
    val user: String,
    @Json(name = "Password")
    var password: String = "",
    @Json(name = "ClientId")
    var clientId: String,
    @Json(name = "Scope")
    var scope: String = ""
)
