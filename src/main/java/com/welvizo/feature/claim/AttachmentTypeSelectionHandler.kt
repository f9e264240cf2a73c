/*
 * Routes a chosen attachment type on the claim detail screen: camera defers to the activity's
 * camera check, while photo and PDF open the document chooser capped at the view model's
 * selectable limit.
 */
package com.welvizo.feature.claim

import com.welvizo.lib.core.ui.AttachmentType

/**
 * Runs when an attachment type is selected.
 */
class AttachmentTypeSelectionHandler(
    private val activity: ClaimDetailScreenActivity
) : (AttachmentType) -> Unit {
    override fun invoke(it: AttachmentType) {
        when (it) {
            AttachmentType.CAMERA -> {
                activity.checkCameraToLaunch()
            }
            AttachmentType.PHOTO -> {
                activity.navigator.openDocumentChooserScreen(
                    source = activity,
                    selectedLimit = activity.claimDetailViewModel.documentSelectableLimit,
                    resultLauncher = activity.photoResultLauncher
                )
            }
            // Unlike PHOTO, this sets isPdf and hands results to pdfResultLauncher, keeping each
            // type's picks in its own launcher.
            AttachmentType.PDF -> {
                activity.navigator.openDocumentChooserScreen(
                    source = activity,
                    selectedLimit = activity.claimDetailViewModel.documentSelectableLimit,
                    isPdf = true,
                    resultLauncher = activity.pdfResultLauncher
                )
            }
        }
    }
}
