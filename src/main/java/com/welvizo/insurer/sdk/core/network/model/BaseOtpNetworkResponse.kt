/*
 * Response envelope in which data and errorCode may be null, but statusCode is required.
 */
package com.welvizo.insurer.sdk.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseOtpNetworkResponse<T>(
    val customDescription: String?,
    val data: T?,
    val errorCode: Int?,
    val statusCode: Int,
    val statusDescription: String?
)
