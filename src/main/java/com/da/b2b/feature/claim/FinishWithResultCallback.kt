package com.da.b2b.feature.claim

import android.app.Activity

/**
 * Class representing a callback function for finishing an activity.
 * This class is responsible for terminating the activity and returning
 * a result code to indicate the status.
 *
 * @param activity The RequestLogActivity instance associated with this callback.
 */
internal class FinishWithResultCallback(private val activity: RequestLogActivity):()->Unit {
    /**
     * Invokes the callback function to finish the activity with [Activity.RESULT_OK].
     */
    override fun invoke() {
        // The result is set before finish() so the caller receives RESULT_OK rather than the
        // default canceled code.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
