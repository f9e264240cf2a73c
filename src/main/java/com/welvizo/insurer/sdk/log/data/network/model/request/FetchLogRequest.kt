/*
 * Serializable request body carrying a single required member code.
 */
package com.welvizo.insurer.sdk.log.data.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchLogRequest(
    val memberCode: String,
)
