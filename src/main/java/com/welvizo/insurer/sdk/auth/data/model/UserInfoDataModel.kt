/*
 * Holds user-info values read from JSON; all five fields may be null, and @Json maps two
 * snake_case keys to these properties.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoDataModel(
    val name: String?,

    @Json(name = "preferred_username")
    val preferredUsername: String?,

    @Json(name = "security_stamp")
    val securityStamp: String?,

    val sub: String?,
    val tenantid: String?,
)
