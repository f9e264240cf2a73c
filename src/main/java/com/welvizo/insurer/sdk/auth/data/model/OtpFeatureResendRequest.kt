/*
 * Moshi JSON model holding a feature name and member ID.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpFeatureResendRequest(
    val featureName: String,
    val policyMemberID: Int,
)
