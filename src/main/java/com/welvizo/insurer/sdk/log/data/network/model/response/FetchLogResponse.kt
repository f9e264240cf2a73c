/*
 * Holds the parsed log-list reply, with an optional numeric errorCode; only statusCode is required
 * when parsing JSON.
 */
package com.welvizo.insurer.sdk.log.data.network.model.response

import com.welvizo.insurer.sdk.log.data.network.model.LogDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchLogResponse(
    val customDescription: String?,
    val errorCode: Int?,
    val mobRequestLogList: List<LogDataModel>?,
    val statusCode: String,
    val statusDescription: String?
) {

}
