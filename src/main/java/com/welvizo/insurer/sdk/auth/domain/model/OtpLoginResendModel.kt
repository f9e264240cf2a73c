/*
 * Wraps a single user string for an OTP login resend.
 */
package com.welvizo.insurer.sdk.auth.domain.model

data class OtpLoginResendModel(
    val user: String
)
