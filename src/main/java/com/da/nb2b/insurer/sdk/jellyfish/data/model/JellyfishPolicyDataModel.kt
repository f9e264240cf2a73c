/*
 * Holds one decoded policy record. Every property is nullable, so an absent JSON key leaves it
 * null, and @Json maps snake_case keys such as national_id onto nric.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JellyfishPolicyDataModel(
    val id: String?,
    val policies: List<JellyfishPolicyItemDataModel>?,
    @Json(name = "system_version")
    val systemVersion: String?,
    @Json(name = "national_id")
    val nric: String?,
    @Json(name = "date_of_birth")
    val dateOfBirth: String?,
    @Json(name = "account_created")
    val accountCreated: Boolean?,
    @Json(name = "fully_migrated")
    val fullyMigrated: Boolean?
)
