/*
 * Shows a negative-type snackbar with the error_no_pdf_viewer text, anchored to the claim detail
 * screen's root view.
 */
package com.da.b2b.feature.claim

import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel

private class NoPdfViewerErrorAction(private val activity: ClaimDetailScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.showSnackbar(
            ToastModel(
                message = activity.getString(R.string.error_no_pdf_viewer),
                type = MessageTypeEnum.NEGATIVE,
                view = activity.binding.root
            )
        )
    }
}
