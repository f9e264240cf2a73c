/*
 * Request body carrying the diagnosis search text under the JSON key searchValue.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimDiagnosisRequest(
    val searchValue: String
)
