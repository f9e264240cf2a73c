/*
 * Moshi model: status code, status description, optional custom description and OtpDataModel
 * payload.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpFeatureResponse(
    val customDescription: String?,
    val data: OtpDataModel,
    val statusCode: Int,
    val statusDescription: String,
)
