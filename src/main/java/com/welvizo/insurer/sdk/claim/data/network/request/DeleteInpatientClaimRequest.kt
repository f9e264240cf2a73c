/*
 * Holds one integer id, exchanged as the JSON object {"id": n}.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteInpatientClaimRequest(
    val id: Int
)
