/*
 * Holds a registration reply; the @JsonClass annotation asks Moshi to generate its JSON adapter.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterResponse(
    val customDescription: String,
    val data: RegisterResultDataModel,
    val statusCode: Int,
    val statusDescription: String,
)
