/*
 * Holds a response with two nullable strings, content and requestMessage, and three required
 * fields.
 */
package com.welvizo.insurer.sdk.auth.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordResponse(
    val content: String?,
    val isSuccessStatusCode: Boolean,
    val reasonPhrase: String,
    val requestMessage: String?,
    val statusCode: Int
)
