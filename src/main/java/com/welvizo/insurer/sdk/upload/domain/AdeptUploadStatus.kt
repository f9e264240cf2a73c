/*
 * Outcome of an upload: the file model on success, or the throwable on failure.
 */
package com.welvizo.insurer.sdk.upload.domain

sealed class AdeptUploadStatus {
    class UploadSuccess(val fileUploadModel: FileUploadModel) : AdeptUploadStatus()
    class UploadError(val throwable: Throwable) : AdeptUploadStatus()
}
