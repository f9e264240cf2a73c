/*
 * Two required integers, length and start, exchanged as a JSON object.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataTableInputForMobile(
    val length: Int,
    val start: Int
)
