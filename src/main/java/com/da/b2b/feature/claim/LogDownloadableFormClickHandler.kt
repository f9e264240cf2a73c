package com.da.b2b.feature.claim

import com.da.b2b.feature.claim.adapter.listener.DownloadableFormHandler
import com.da.nb2b.insurer.sdk.claim.domain.model.PhoenixDownloadAbleFormModel

/**
 * Handles the click events for downloadable forms.
 * This class is responsible for handling clicks on downloadable forms and initiating the file download process.
 *
 * @param activity The RequestLogActivity instance associated with this handler.
 */
class LogDownloadableFormClickHandler(private val activity: RequestLogActivity):DownloadableFormHandler{
    /**
     * Handles the click event for downloadable forms.
     * This method is invoked when a user clicks on a downloadable form.
     *
     * @param model The PhoenixDownloadAbleFormModel representing the downloadable form.
     */
    override fun onDownloadAbleFormClick(model: PhoenixDownloadAbleFormModel) {
        val url = model.url
        // An empty file name falls back to the localized default text; a name of only spaces is
        // kept, since ifEmpty checks length alone.
        val fileName = model.fileName.ifEmpty { activity.getString(R.string.phoenix_request_log_download_patient_form_default_text) }
        activity.startDownloadFile(url, fileName,activity.binding.root)
    }
}
