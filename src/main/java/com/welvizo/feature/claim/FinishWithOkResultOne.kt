package com.welvizo.feature.claim

import android.app.Activity
import android.content.Intent

/**
 * Triggered when returning the result to the calling activity.
 */
class FinishWithOkResultOne(
    private val activity: ClaimDetailScreenActivity
) : () -> Unit {
    override fun invoke() {
        // The caller gets RESULT_OK with an intent carrying no extras.
        val intent = Intent()
        // setResult has to come before finish for the result to be delivered.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
