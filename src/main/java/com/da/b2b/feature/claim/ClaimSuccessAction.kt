/*
 * Shows a success dialog when invoked: its yes button runs the handler from the activity's
 * yesAction(), and its no button finishes the activity.
 */
package com.da.b2b.feature.claim

import com.welvizo.lib.core.ui.showFeatureDialog

/**
 * 表单提交成功逻辑：显示成功弹窗 Dialog
 */
internal class ClaimSuccessAction(
    private val activity: ClaimSubmissionScreenActivity,
) : () -> Unit {

    override fun invoke() {
        // The dialog cannot be cancelled, so the user must pick one of the two buttons;
        // yesAction() is called here, when the dialog is built.
        activity.showFeatureDialog(
            title = activity.getString(R.string.common_success),
            message = activity.getString(R.string.phoenix_claim_submission_success_format_message),
            cancelable = false,
            positiveText = activity.getString(R.string.common_yes),
            positiveAction = activity.yesAction(),
            negativeText = activity.getString(R.string.common_no),
            negativeAction = {
                activity.finish()
            },
        )
    }
}
