/*
 * Holds one optional message string read from a JSON response.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDependentResponse(
    val message: String?,
)
