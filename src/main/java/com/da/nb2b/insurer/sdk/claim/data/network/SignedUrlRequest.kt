/*
 * Carries one file's byte length, content type and name as a JSON item when requesting a signed
 * upload URL.
 */
package com.da.nb2b.insurer.sdk.claim.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignedUrlRequest(
    @Json(name = "content_length") val contentLength: Long,
    @Json(name = "content_type") val contentType: String,
    @Json(name = "file_name") val fileName: String,
)
