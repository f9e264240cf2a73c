/*
 * Holds the login response. Every field is nullable, so a JSON key that is absent decodes to null.
 */
package com.welvizo.insurer.sdk.dependent.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependantLoginDataModel(
    val clientId: String?,
    val hasUserLoggedIn: Boolean?,
    val id: Int?,
    val username: String?
)
