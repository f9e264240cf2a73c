/*
 * Callback a downloadable-form row uses to report a tap on its download text.
 */
package com.welvizo.feature.log.adapter.listener

import com.welvizo.insurer.sdk.log.domain.model.DownloadAbleFormModel

interface DownloadableFormHandler {
    fun onDownloadAbleFormClick(model: DownloadAbleFormModel)
}
