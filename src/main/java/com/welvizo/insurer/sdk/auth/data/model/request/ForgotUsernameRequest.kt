/*
 * Username-recovery request body. Moshi serializes its three strings under the keys CountryCode,
 * DOB and MobilePhone.
 */
package com.welvizo.insurer.sdk.auth.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotUsernameRequest(
        @Json(name = "CountryCode")
        val countryCode: String,
        @Json(name = "DOB")
        val dob: String,
        @Json(name = "MobilePhone")
        val mobilePhone: String
)
