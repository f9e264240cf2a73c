/*
 * This is the search-claim response model, in which the JSON "data" object becomes dataHolder and
 * only statusCode is non-null.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchClaimResponse(
  val customDescription: String?,
  @Json(name = "data") val dataHolder: SearchClaimDataHolder?,
  val errorCode: Int?,
  val statusCode: Int,
  val statusDescription: String?
)
