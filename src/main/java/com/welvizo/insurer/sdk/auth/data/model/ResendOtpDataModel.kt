/*
 * Holds an OTP resend response; all four fields are required and none may be null.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendOtpDataModel(
    val otpKey: String,
    val policyMemberID: Int,
    val message: String,
    val isSuccess: Boolean
)
