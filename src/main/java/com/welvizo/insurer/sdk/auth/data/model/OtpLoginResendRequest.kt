package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

/**
 * Request body for resending the login OTP to [user].
 */
@JsonClass(generateAdapter = true)
internal data class OtpLoginResendRequest(
    val user: String,
    val clientId: String,
)
