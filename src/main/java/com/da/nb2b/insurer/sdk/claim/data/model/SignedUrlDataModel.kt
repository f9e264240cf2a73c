/*
 * Holds the six fields of a signed URL record, each required and non-null, with @Json mapping
 * Kotlin names to the snake_case keys the generated adapter reads.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SignedUrlDataModel(
  @Json(name = "content_length")
  public val contentLength: Long,
  @Json(name = "content_type")
  public val contentType: String,
  @Json(name = "file_name")
  public val fileName: String,
  public val id: String,
  @Json(name = "key_name")
  public val keyName: String,
  @Json(name = "signed_url")
  public val signedUrl: String,
)
