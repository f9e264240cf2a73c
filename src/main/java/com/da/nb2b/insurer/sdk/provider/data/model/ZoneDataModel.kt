package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonClass

/**
 * Every key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ZoneDataModel(
    val id: Int?,
    val name: String?
)
