/*
 * When a downloadable form is clicked, asks the activity to download the form's URL, passing the
 * form's name along with it.
 */
package com.welvizo.feature.log

import com.welvizo.feature.log.adapter.listener.DownloadableFormHandler
import com.welvizo.insurer.sdk.log.domain.model.DownloadAbleFormModel

class RequestLogDownloadableFormHandler(private val activity: RequestLogActivity) : DownloadableFormHandler {

    override fun onDownloadAbleFormClick(model: DownloadAbleFormModel) {
        activity.startDownloadFile(model.url, model.name)
    }
}
