/*
 * Holds login credentials and session options; three fields map to capitalized JSON names, while
 * the other four keep their property names.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestDataModel(
    @Json(name = "Insurer")
    val insurer: String,
    @Json(name = "LoginWithNewSession")
    val loginWithNewSession: Boolean,
    @Json(name = "MemberDeviceId")
    val memberDeviceId: String,
    val clientId: String,
    val password: String,
    val scope: String,
    val user: String
)
