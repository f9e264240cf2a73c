/*
 * One country record; only id is required, and phoneCode maps to the phone_code JSON key.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CountryDataModel(
  val id: Int,
  val code: String?,
  val name: String?,
  @Json(name = "phone_code")
  val phoneCode: String?,
)
