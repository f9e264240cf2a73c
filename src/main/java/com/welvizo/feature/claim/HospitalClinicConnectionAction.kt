/*
 * Runs the hospital or clinic name search once the activity reports that a connection is
 * available.
 */
package com.welvizo.feature.claim

internal class HospitalClinicConnectionAction(
    private val activity: ClaimEditScreenActivity
) : () -> Unit {
    override fun invoke() {
        activity.doOnConnectionAvailable(HospitalClinicNameSearch(activity))
    }
}
