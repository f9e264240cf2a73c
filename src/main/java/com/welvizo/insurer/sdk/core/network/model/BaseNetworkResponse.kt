/*
 * Single-object envelope with the payload under data and an integer statusCode.
 */
package com.welvizo.insurer.sdk.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseNetworkResponse<T>(
    val customDescription: String?,
    val `data`: T,
    val statusCode: Int,
    val statusDescription: String?
)
