/*
 * Request body that pairs a dependent ID with a plan ID, both required strings.
 */
package com.welvizo.insurer.sdk.balance.data.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FsaBalanceRequest(
    val dependentID: String,
    val planId: String
)
