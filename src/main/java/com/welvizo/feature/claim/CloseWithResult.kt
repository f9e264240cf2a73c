/*
 * Finishes the claim edit screen with RESULT_OK and an Intent that may carry a flag telling the
 * caller whether the claim's inpatient or outpatient type changed.
 */
package com.welvizo.feature.claim

import android.app.Activity
import android.content.Intent
import com.welvizo.lib.core.utils.orDefault

internal class CloseWithResult(
    private val activity: ClaimEditScreenActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        // If the screen was started without extras, or no service type is selected, the result
        // intent carries no flag.
        activity.intent.extras?.apply {
            val origToBeInpatient = getBoolean("KEY_CLAIM_IS_INPATIENT").orDefault(false)
            // For example, a claim started as inpatient (true) and now outpatient gives true !=
            // false, so the flag is true.
            activity.claimEditViewModel.getSelectedServiceTypeModel()?.let {
                // Reports whether the claim switched between inpatient and outpatient
                intent.putExtra(
                    "KEY_CLAIM_TYPE_CHANGED",
                    origToBeInpatient != !it.isOutPatient
                )
            }
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
