/*
 * Moshi rejects JSON where name or value is missing or null.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimReasonResp(
    val name: String,
    val value: String
)
