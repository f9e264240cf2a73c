/*
 * Models the reply to a resend request: a status code, two description texts and its data payload.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendRegisterOtpResponse(
    val customDescription: String,
    val data: ResendOtpDataModel,
    val statusCode: Int,
    val statusDescription: String
)
