/*
 * Reports a clicked PhoenixDownloadAbleFormModel; unlike ClaimFileUploadHandler, it has no default
 * body.
 */
package com.da.b2b.feature.claim.adapter.listener

import com.da.nb2b.insurer.sdk.claim.domain.model.PhoenixDownloadAbleFormModel

interface DownloadableFormHandler {
    fun onDownloadAbleFormClick(downloadAbleModel: PhoenixDownloadAbleFormModel)
}
