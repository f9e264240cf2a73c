/*
 * Implements ClaimFileUploadHandler by forwarding each pending-upload delete to the activity's
 * view model, which removes that FileUploadModel.
 */
package com.da.b2b.feature.claim

import com.da.b2b.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel

internal class PendingUploadHandler(private val activity: ClaimDetailScreenActivity) : ClaimFileUploadHandler {
    override fun onPendingUploadModelDelete(model: FileUploadModel) {
        activity.viewModel.removePendingUploadModel(model)
    }
}
