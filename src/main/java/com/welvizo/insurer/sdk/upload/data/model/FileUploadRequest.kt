/*
 * Upload request body holding Base64 file content and the original file name.
 */
package com.welvizo.insurer.sdk.upload.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadRequest(
    val fileBase64Content: String,
    val originalFileName: String
)
