/*
 * Holds a file's size, content type, name and signedUrl, all required.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

data class FileUploadedModel(
    val contentLength: Long,
    val contentType: String,
    val fileName: String,
    val signedUrl: String
)
