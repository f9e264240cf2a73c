/*
 * Forwards each upload to the injected UploadRepository with the same arguments, so any failure
 * the repository throws reaches the caller unchanged.
 */
package com.welvizo.insurer.sdk.upload.domain

import javax.inject.Inject

class UploadUseCaseImpl @Inject constructor(
    private val uploadRepository: UploadRepository
) : UploadUseCase {

    override suspend fun uploadBase64(
        base64String: String,
        fileName: String,
        isClaim: Boolean
    ): AdeptUploadStatus {
        return uploadRepository.uploadBase64(base64String, fileName, isClaim)
    }
}
