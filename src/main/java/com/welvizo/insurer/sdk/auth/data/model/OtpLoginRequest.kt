/*
 * Request body for OTP login. @Json maps key, code, memberDeviceId and insurer to capitalised JSON
 * keys, while clientId, scope, user and password keep their property names.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpLoginRequest(

    @Json(name = "Key")
    val key : String,

    @Json(name = "Code")
    val code: String,

    val clientId : String,

    val scope : String,

    val user : String,

    val password : String,

    @Json(name = "MemberDeviceId")
    val memberDeviceId : String,

    @Json(name = "Insurer")
    val insurer : String

)
