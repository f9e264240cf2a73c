/*
 * Holds two optional flags that say whether the email and phone number may be updated. Null means
 * the key was absent or null.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MembershipContactConfigurationDataModel(
    @Json(name = "allow_update_email")
    val allowUpdateEmail: Boolean?,

    @Json(name = "allow_update_phone_number")
    val allowUpdatePhoneNumber: Boolean?,
)
