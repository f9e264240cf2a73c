/*
 * Moshi maps this to a JSON object with one required, non-null username key.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsernameDataModel(
    val username: String
)
