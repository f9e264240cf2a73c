/*
 * Callback for deleting a file row, with one method per model type, pending upload or claim
 * upload.
 */
package com.welvizo.feature.log.adapter.listener

import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.lib.core.model.PendingUploadModel

interface LogFileUploadHandler {
    fun onPendingUploadModelDelete(model: PendingUploadModel)
    fun onFileUploadDelete(model: ClaimFileUploadModel)
}
