/*
 * Marks the edit screen's result as OK, then opens the claim status search screen.
 */
package com.da.b2b.feature.claim

import android.app.Activity
import android.content.Intent

internal class OpenSearchClaimStatusAction(
    private val activity: ClaimEditScreenActivity
) : Function0<Unit> {
    override fun invoke() {
        // The result is set before navigation so it is already in place when the screen closes.
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.insurerNavigator.openSearchClaimStatusScreen(activity, true)
    }
}
