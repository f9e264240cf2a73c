/*
 * Forwards attachment delete taps from the upload list to the view model. The callback that fires
 * decides whether a pending upload or an already uploaded claim file is removed.
 */
package com.welvizo.feature.claim

import com.welvizo.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.lib.core.model.PendingUploadModel

class SubmissionAttachmentUploadHandler(private val activity: ClaimSubmissionScreenActivity) : ClaimFileUploadHandler {
    override fun onPendingUploadModelDelete(model: PendingUploadModel) {
        activity.claimSubmissionViewModel.removePendingUploadModel(model)
    }

    override fun onFileUploadDelete(model: ClaimFileUploadModel) {
        activity.claimSubmissionViewModel.removeUploadedFileModel(model)
    }
}
