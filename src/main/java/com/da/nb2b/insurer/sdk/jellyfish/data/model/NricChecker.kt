/*
 * Holds an nric string and a list of insurer code strings, both nullable and mapped to JSON by
 * name.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NricChecker(
  @Json(name = "nric")
  public val nric: String?,
  @Json(name = "v3ListInsurerCode")
  public val v3ListInsurerCode: List<String>?,
)
