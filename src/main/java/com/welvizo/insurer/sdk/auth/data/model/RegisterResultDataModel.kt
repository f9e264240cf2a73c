/*
 * Holds a registration response where the policy list, message and OTP key may be null; the other
 * fields are required.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterResultDataModel(
    val isSuccess: Boolean,
    val lstMemberPolicyDetails: List<MemberPolicyDataModel>?,
    val memberRegistrationEnabled: Boolean,
    val message: String?,
    val otpKey: String?,
    val policyMemberID: Int
)
