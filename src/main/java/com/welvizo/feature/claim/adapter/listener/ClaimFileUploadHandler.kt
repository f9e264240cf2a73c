/*
 * Callbacks for claim file rows. Each has an empty default body, so implementers override only the
 * ones they use.
 */
package com.welvizo.feature.claim.adapter.listener

import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.lib.core.model.PendingUploadModel

interface ClaimFileUploadHandler {
    fun onFileUploadClick(model: ClaimFileUploadModel) {}
    fun onFileUploadDelete(model: ClaimFileUploadModel) {}
    fun onPendingUploadModelDelete(model: PendingUploadModel) {}
}
