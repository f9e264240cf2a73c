/*
 * Forwards attachment delete callbacks to the activity's view model: a pending upload is removed
 * from the pending models, an already uploaded file from the uploaded file models.
 */
package com.welvizo.feature.log

import com.welvizo.feature.log.adapter.listener.LogFileUploadHandler
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.lib.core.model.PendingUploadModel

class RequestLogAttachmentUploadHandler(private val activity: RequestLogActivity) : LogFileUploadHandler {

    override fun onPendingUploadModelDelete(model: PendingUploadModel) {
        activity.requestLogViewModel.removePendingUploadModel(model)
    }

    override fun onFileUploadDelete(model: ClaimFileUploadModel) {
        activity.requestLogViewModel.removeUploadedFileModel(model)
    }
}
