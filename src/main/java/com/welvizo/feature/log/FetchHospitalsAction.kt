/*
 * No-argument action that asks the activity's view model to fetch hospitals.
 */
package com.welvizo.feature.log

internal class FetchHospitalsAction(private val activity: RequestLogActivity) : () -> Unit {

    override fun invoke() {
        activity.requestLogViewModel.fetchHospitals()
    }
}
