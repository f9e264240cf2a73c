/*
 * Holds client_id, dob, phone_code and phone_number for JSON. Only clientId has a default, so the
 * other three must be sent.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgetUsernameRequest(
    @Json(name = "client_id") val clientId: String = "b2b.member.app",
    val dob: String,
    @Json(name = "phone_code") val phoneCode: String,
    @Json(name = "phone_number") val phoneNumber: String,
)
