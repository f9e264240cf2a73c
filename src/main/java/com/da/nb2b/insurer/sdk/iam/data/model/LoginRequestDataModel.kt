/*
 * Holds a username and password for JSON, plus a client ID with a built-in default.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestDataModel(
    @field:Json(name = "client_id")
    val clientId: String = "b2b.member.app",
    val password: String,
    val username: String
)
