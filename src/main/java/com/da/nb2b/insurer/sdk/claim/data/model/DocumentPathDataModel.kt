/*
 * Holds a document reference whose JSON "id" key is exposed as uuid, alongside its url.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentPathDataModel(
    @Json(name = "id")
    val uuid: String?,
    val url: String?
)
