/*
 * Hands a delete request for a pending attachment from the list adapter to the screen's view
 * model, which removes that model from its pending uploads.
 */
package com.da.b2b.feature.claim

import com.da.b2b.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel

internal class AttachmentUploadHandler(
    private val activity: ClaimSubmissionScreenActivity
) : ClaimFileUploadHandler {
    override fun onPendingUploadModelDelete(model: FileUploadModel) {
        activity.viewModel.removePendingUploadModel(model)
    }
}
