/*
 * Collects registration details; the email and SMS OTP flags are set independently, and
 * policyMemberID may be omitted.
 */
package com.welvizo.insurer.sdk.auth.domain.model

data class RegisterModel(
    val codeOrNRIC: String,
    val dOB: String,
    val email: String,
    val handPhone: String,
    val otpViaEmail: Boolean,
    val otpViaSMS: Boolean,
    val countryCode: String,
    val policyMemberID: String = ""
)
