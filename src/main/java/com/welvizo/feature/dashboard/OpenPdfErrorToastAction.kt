/*
 * Shows the no-PDF-viewer error toast on the activity when invoked.
 */
package com.welvizo.feature.dashboard

internal class OpenPdfErrorToastAction(private val activity: DashboardScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.showToast(R.string.error_no_pdf_viewer)
    }
}
