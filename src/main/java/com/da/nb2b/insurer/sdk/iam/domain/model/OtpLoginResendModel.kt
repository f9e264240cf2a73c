/*
 * Immutable wrapper for a single otpSession string, compared by value.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

data class OtpLoginResendModel(
    val otpSession: String,
)
