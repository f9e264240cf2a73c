/*
 * Carries the identity, contact and policy-member fields that go with a registration OTP code.
 */
package com.welvizo.insurer.sdk.auth.domain.model

data class RegisterOtpModel(
    val codeOrNRIC: String,
    val dOB: String,
    val email: String,
    val handPhone: String,
    val policyMemberID: String,
    val otpValue: String,
    val countryCode: String
)
