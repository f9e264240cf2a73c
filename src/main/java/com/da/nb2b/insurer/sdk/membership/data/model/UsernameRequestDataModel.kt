/*
 * Request body with three required strings, stored under the JSON keys given in its @Json
 * annotations.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsernameRequestDataModel(
    @Json(name = "date_of_birth")
    val dateOfBirth: String,
    @Json(name = "mobile_phone_prefix")
    val phoneCode: String,
    @Json(name = "mobile_phone")
    val mobilePhone: String,
)
