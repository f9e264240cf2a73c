/*
 * Holds an uploaded file record whose id may be null, unlike its required name and path.
 */
package com.welvizo.insurer.sdk.upload.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadDataModel(
    val id: Int?,
    val originalFileName: String,
    val relativePath: String,
)
