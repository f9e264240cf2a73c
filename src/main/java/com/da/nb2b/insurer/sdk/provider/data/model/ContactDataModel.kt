/*
 * Holds one contact; id is the only non-null field, and two fields map to snake_case JSON keys.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContactDataModel(
  val designation: String?,
  @Json(name = "email_address")
  val emailAddress: String?,
  val id: Int,
  val name: String?,
  @Json(name = "phone_number")
  val phoneNumber: String?,
)
