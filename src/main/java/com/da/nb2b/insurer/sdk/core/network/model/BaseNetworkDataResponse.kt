/*
 * Wraps a response payload of type T with an optional message and description.
 */
package com.da.nb2b.insurer.sdk.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseNetworkDataResponse<T>(
    val data: T,
    val message: String?,
    val description: String?
)
