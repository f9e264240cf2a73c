/*
 * Contract for uploading Base64-encoded file content and reporting the outcome as an
 * AdeptUploadStatus.
 */
package com.welvizo.insurer.sdk.upload.domain

interface UploadRepository {
    suspend fun uploadBase64(
        base64String: String,
        fileName: String,
        isClaim: Boolean
    ): AdeptUploadStatus
}
