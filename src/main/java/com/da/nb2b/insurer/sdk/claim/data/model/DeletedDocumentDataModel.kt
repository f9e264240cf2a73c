/*
 * Pairs a document id, required in JSON, with a nullable file_deleted flag.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletedDocumentDataModel(
    @Json(name = "file_deleted")
    val fileDeleted: Boolean?,
    val id: String
)
