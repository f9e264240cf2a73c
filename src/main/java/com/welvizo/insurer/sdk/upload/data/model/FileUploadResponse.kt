/*
 * Upload response where statusCode is required and the other three fields may be null.
 */
package com.welvizo.insurer.sdk.upload.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadResponse(
    val customDescription: String?,
    val data: FileUploadDataModel?,
    val statusCode: Int,
    val statusDescription: String?
)
