/*
 * Routes delete actions on attachment rows to the edit screen's view model. Pending uploads and
 * already uploaded files each go to their own removal call. The handler holds no state of its own.
 */
package com.welvizo.feature.claim

import com.welvizo.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.lib.core.model.PendingUploadModel

internal class AttachmentUploadHandler(
    private val activity: ClaimEditScreenActivity
) : ClaimFileUploadHandler {
    override fun onPendingUploadModelDelete(model: PendingUploadModel) {
        activity.claimEditViewModel.removePendingUploadModel(model)
    }

    override fun onFileUploadDelete(model: ClaimFileUploadModel) {
        activity.claimEditViewModel.removeUploadedFileModel(model)
    }
}
