/*
 * Holds one stored file's metadata as Moshi reads it; only originalFileName and relativePath are
 * required, and the rest may be null.
 */
package com.welvizo.insurer.sdk.upload.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AzureFileUploadDataModel(
    val createdDate: String?,
    val fileBase64Content: String?,
    val modifiedFileName: String?,
    val originalFileName: String,
    val relativePath: String,
    val uniqueId: String?,
)
