/*
 * Forwards a pending file's delete callback to the claim detail view model's
 * removePendingUploadModel.
 */
package com.welvizo.feature.claim

import com.welvizo.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.welvizo.lib.core.model.PendingUploadModel

/**
 * Keeps no state; it only relays to the activity's current view model.
 */
class PendingUploadDeleteHandler(
    private val activity: ClaimDetailScreenActivity
) : ClaimFileUploadHandler {
    /**
     * Callback for deleting a pending file upload model.
     */
    override fun onPendingUploadModelDelete(fileModel: PendingUploadModel) {
        activity.claimDetailViewModel.removePendingUploadModel(fileModel)
    }
}
