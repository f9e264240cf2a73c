/*
 * Response envelope whose payload sits under dataList, with the status code kept as a string.
 */
package com.welvizo.insurer.sdk.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseDataListNetworkResponse<T>(
    val customDescription: String?,
    val dataList: T,
    val statusCode: String,
    val statusDescription: String?
)
