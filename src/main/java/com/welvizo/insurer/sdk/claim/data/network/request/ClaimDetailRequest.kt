/*
 * Request body holding a claim id and inpatient flag under the capitalised JSON keys.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimDetailRequest(
    @Json(name = "Id") val id: Int,
    @Json(name = "IsInpatient") val isInpatient: Boolean
)
