package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonClass

/**
 * Error envelope returned by the OTP APIs on failure.
 */
@JsonClass(generateAdapter = true)
data class OtpErrorResponse(
    val code: String?,
    val message: String?,
    val description: String?,
)
