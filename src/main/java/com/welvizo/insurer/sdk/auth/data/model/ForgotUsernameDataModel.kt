/*
 * Carries a string payload, a success flag, a list of member policy records and a message, read
 * from JSON.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotUsernameDataModel(
    val `data`: String,
    val isSuccess: Boolean,
    val lstMemberPolicyDetails: List<MemberPolicyDataModel>,
    val message: String
)
