/*
 * Moshi maps this to a JSON object holding two required, non-null strings, name and value.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderedTag(
    val name: String,
    val value: String
)
