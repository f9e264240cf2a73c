package com.welvizo.feature.claim

/**
 * Invoked when there's no PDF viewer available.
 */
class ShowNoPdfViewerToastAction(
    private val activity: ClaimDetailScreenActivity
) : () -> Unit {
    override fun invoke() {
        // Only shows a toast; the screen is not closed or changed.
        activity.showToast(R.string.error_no_pdf_viewer)
    }
}
