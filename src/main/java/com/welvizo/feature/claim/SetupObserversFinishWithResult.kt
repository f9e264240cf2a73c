/*
 * Reports RESULT_OK with an empty intent, then finishes the activity; the result is set first so
 * it goes out with the finish.
 */
package com.welvizo.feature.claim

import android.app.Activity
import android.content.Intent

private class SetupObserversFinishWithResult(private val activity: ClaimSubmissionScreenActivity) :
    () -> Unit {
    override fun invoke() {
        val resultIntent = Intent()
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
