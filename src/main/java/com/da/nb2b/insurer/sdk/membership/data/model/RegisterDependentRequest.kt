/*
 * Serialized by Moshi as an object with a single email key.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDependentRequest(
    val email: String
)
