/*
 * Holds one location type record read from JSON, with a required integer id.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationTypeDataModel(
    val code: String?,
    val id: Int,
    val name: String?
)
