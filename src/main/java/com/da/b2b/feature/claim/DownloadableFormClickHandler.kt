/*
 * Starts a file download through the activity when a form is tapped, passing the form's URL, a
 * file name and the screen's root view.
 */
package com.da.b2b.feature.claim

import com.da.b2b.feature.claim.adapter.listener.DownloadableFormHandler
import com.da.nb2b.insurer.sdk.claim.domain.model.PhoenixDownloadAbleFormModel

internal class DownloadableFormClickHandler(
    private val activity: ClaimSubmissionScreenActivity
) : DownloadableFormHandler {
    override fun onDownloadAbleFormClick(model: PhoenixDownloadAbleFormModel) {
        activity.startDownloadFile(
            model.url,
            model.fileName.ifEmpty {
                activity.getString(R.string.phoenix_claim_submit_download_inpatient_form_default_text)
            },
            activity.binding.root
        )
    }
}
