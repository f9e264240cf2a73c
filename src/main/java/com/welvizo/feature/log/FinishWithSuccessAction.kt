/*
 * Finishes the activity with RESULT_OK, set before finish() so the result is delivered.
 */
package com.welvizo.feature.log

import android.app.Activity

internal class FinishWithSuccessAction(private val activity: RequestLogActivity) : () -> Unit {

    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
