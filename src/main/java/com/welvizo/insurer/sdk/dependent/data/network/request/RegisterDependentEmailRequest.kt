/*
 * Request body with an email and policyMemberID, the latter serialised under the JSON key
 * PolicyMemberID.
 */
package com.welvizo.insurer.sdk.dependent.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDependentEmailRequest(
    val email: String,
    @Json(name = "PolicyMemberID") val policyMemberID: String
)
