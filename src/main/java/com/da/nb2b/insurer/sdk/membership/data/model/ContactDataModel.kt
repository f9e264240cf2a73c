/*
 * Holds one contact record read from JSON, with @Json mapping the snake_case keys to camelCase
 * properties. Only id is non-null; every other property may be null. createdBy and updatedBy are
 * typed Any?, so they accept any JSON value, whether object, array, string, number or boolean.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactDataModel(
    @Json(name = "member_policy_id")
    val memberPolicyId: String?,
    @Json(name = "alternative_email")
    val alternativeEmail: String?,
    @Json(name = "created_by")
    val createdBy: Any?,
    @Json(name = "home_phone")
    val homePhone: String?,
    @Json(name = "home_phone_prefix")
    val homePhonePrefix: String?,
    val id: String,
    @Json(name = "insert_date_time")
    val insertDateTime: String?,
    @Json(name = "mobile_phone")
    val mobilePhone: String?,
    @Json(name = "mobile_phone_prefix")
    val mobilePhonePrefix: String?,
    @Json(name = "primary_email")
    val primaryEmail: String?,
    @Json(name = "update_date_time")
    val updateDateTime: String?,
    @Json(name = "updated_by")
    val updatedBy: Any?,
)
