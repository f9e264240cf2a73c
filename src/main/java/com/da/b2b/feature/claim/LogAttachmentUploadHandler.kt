package com.da.b2b.feature.claim

import com.da.b2b.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel

/**
 * AttachmentUploadHandler is a custom implementation of the ClaimFileUploadHandler interface.
 * It provides functionality to handle the deletion of pending upload models.
 *
 * @property activity The RequestLogActivity instance associated with this handler.
 */
class LogAttachmentUploadHandler(val activity: RequestLogActivity):ClaimFileUploadHandler {
    override fun onPendingUploadModelDelete(model: FileUploadModel) {
        // Removal is delegated to the activity's view model; this handler keeps no state of its
        // own.
        activity.requestLogViewModel.removePendingUploadModel(model)
    }
}
