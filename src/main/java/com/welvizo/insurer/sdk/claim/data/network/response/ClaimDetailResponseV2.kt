/*
 * Response envelope wrapping a claim detail payload; status code and description are required, the
 * rest are nullable.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimDetailResponseV2(
    val customDescription: String?,
    val data: ClaimDetailDataHolderV2?,
    val statusCode: Int,
    val statusDescription: String
)
