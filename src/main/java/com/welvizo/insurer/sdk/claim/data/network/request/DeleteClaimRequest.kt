/*
 * Two required integers, id and policyMemberID, exchanged as JSON.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteClaimRequest(
    val id: Int,
    val policyMemberID: Int
)
