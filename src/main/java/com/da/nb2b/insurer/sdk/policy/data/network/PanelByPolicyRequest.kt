/*
 * JSON request with a relation and a from_date, both required non-null strings.
 */
package com.da.nb2b.insurer.sdk.policy.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanelByPolicyRequest(val relation: String, @Json(name="from_date") val fromDate: String)
