/*
 * Forwards delete actions from the claim upload list to the edit screen's view model. Pending
 * uploads and already uploaded supporting documents each go to their own removal call.
 */
package com.da.b2b.feature.claim

import com.da.b2b.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel

public class AttachmentUploadFileHandler(private val activity: ClaimEditScreenActivity) :
    ClaimFileUploadHandler {
    override fun onPendingUploadModelDelete(model: FileUploadModel) {
        activity.viewModel.removePendingUploadModel(model)
    }

    override fun onFileUploadDelete(model: SupportingDocModel) {
        activity.viewModel.removeSupportingDocModel(model)
    }
}
