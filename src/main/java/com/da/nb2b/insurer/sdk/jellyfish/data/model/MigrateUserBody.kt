/*
 * Holds non-null username, password and nric strings, serialized by Moshi under keys of the same
 * names.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateUserBody(
    @Json(name = "username")
    val username: String,
    @Json(name = "password")
    val password: String,
    val nric: String
)
