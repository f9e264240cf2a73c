/*
 * Request body with an id, a new password and a client id that takes a declared default when
 * omitted.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordReq(
    @field:Json(name = "id") val id: String,
    @field:Json(name = "new_password") val newPassword: String,
    @field:Json(name = "client_id") val clientId: String = "b2b.member.app"
)
