/*
 * Moshi model holding feature name, OTP value and policy member ID.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpFeatureVerificationRequest(
    val featureName: String,
    val otpValue: String,
    val policyMemberID: Int,
)
