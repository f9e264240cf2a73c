/*
 * No-argument action asking the activity's view model for the downloadable form.
 */
package com.welvizo.feature.log

internal class FetchDownloadableFormAction(private val activity: RequestLogActivity) : () -> Unit {

    override fun invoke() {
        activity.requestLogViewModel.fetchDownloadableForm()
    }
}
