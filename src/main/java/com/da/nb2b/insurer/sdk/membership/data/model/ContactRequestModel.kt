/*
 * Carries the three contact fields a request can send, each of them nullable and mapped by @Json
 * to a snake_case JSON key.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactRequestModel(
    @Json(name = "primary_email")
    val primaryEmail: String?,
    @Json(name = "mobile_phone")
    val mobilePhone: String?,
    @Json(name = "mobile_phone_prefix")
    val mobilePhonePrefix: String?,
)
