/*
 * Carries the key, code, user and password strings for an OTP login.
 */
package com.welvizo.insurer.sdk.auth.domain.model

data class OtpLoginModel(
    val key: String,
    val code: String,
    val user: String,
    val password: String
)
