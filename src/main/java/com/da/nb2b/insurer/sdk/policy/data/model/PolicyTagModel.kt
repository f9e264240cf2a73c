/*
 * Wraps the required, non-null list of ordered tags read from ordered_tags.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolicyTagModel(
    @Json(name = "ordered_tags")
    val orderedTags: List<OrderedTag>,
)
