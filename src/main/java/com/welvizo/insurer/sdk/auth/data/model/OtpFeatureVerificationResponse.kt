/*
 * Carries an OTP verification reply: an optional description, a required data payload, a status
 * code and status text.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpFeatureVerificationResponse (
    val customDescription : String?,
    val data : OtpFeatureDataModel,
    val statusCode : Int,
    val statusDescription : String
)
