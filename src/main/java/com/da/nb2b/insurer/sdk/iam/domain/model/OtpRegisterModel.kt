/*
 * Immutable holder of three strings, memberID, otpKey and otpValue, compared by value.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

data class OtpRegisterModel(
        val memberID: String,
        val otpKey: String,
        val otpValue: String,
)
