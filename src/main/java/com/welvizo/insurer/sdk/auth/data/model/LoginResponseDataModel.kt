/*
 * Holds a parsed login reply. Moshi rejects it unless msg, requiresTwoFA and tokenResponse are
 * present and non-null, while the other four fields may be null.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponseDataModel(
    val activeSessionExists: Boolean?,
    val key: String?,
    val msg: String,
    val policyListResponse: PolicyListResponse?,
    val requiresTwoFA: Boolean,
    val tokenResponse: TokenResponse,
    val userInfo: UserInfoDataModel?
)
