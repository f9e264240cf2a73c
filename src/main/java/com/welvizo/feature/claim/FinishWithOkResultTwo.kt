package com.welvizo.feature.claim

import android.app.Activity
import android.content.Intent

/**
 * Triggered when returning the result to the calling activity.
 */
class FinishWithOkResultTwo(
    private val activity: ClaimDetailScreenActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
