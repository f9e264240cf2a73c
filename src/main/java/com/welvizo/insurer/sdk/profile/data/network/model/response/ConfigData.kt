/*
 * Holds a member configuration record read from a JSON response; every field is nullable and is
 * null when its key is absent.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigData(
    val id: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val allowMemberChangeEmailandPhoneNumber: Boolean? = null,
    val allowMemberChangeEmail: Boolean? = null,
    val allowMemberChangePhoneNumber: Boolean? = null,
)
