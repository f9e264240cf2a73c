/*
 * One currency record; id is required, while code and name may be null.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CurrencyDataModel(
  val code: String?,
  val id: Int,
  val name: String?,
)
