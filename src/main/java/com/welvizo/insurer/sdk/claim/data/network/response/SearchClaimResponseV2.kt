package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Search claim response.
 *
 * Consists of a SearchClaimDataHolderV2.
 */
@JsonClass(generateAdapter = true)
data class SearchClaimResponseV2(
  val customDescription: String?,
  @Json(name = "data")
  val dataHolder: SearchClaimDataHolderV2,
  val errorCode: Int?,
  val statusCode: Int,
  val statusDescription: String
)
