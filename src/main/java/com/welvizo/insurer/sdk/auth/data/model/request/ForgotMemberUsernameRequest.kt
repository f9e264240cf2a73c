/*
 * Request body for recovering a member's username. Moshi writes three fields under capitalized
 * keys and policyMemberID under its own name.
 */
package com.welvizo.insurer.sdk.auth.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotMemberUsernameRequest(
        @Json(name = "CountryCode")
        val countryCode: String,
        @Json(name = "DOB")
        val dob: String,
        @Json(name = "MobilePhone")
        val mobilePhone: String,
        val policyMemberID: String
)
