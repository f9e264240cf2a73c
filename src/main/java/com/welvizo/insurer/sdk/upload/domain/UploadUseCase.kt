/*
 * Entry point for uploads; a caller that leaves out isClaim passes true.
 */
package com.welvizo.insurer.sdk.upload.domain

interface UploadUseCase {

    suspend fun uploadBase64(
        base64String: String,
        fileName: String,
        isClaim: Boolean = true
    ): AdeptUploadStatus
}
