/*
 * Handed to doOnConnectionAvailable; asks the view model to fetch hospitals.
 */
package com.welvizo.feature.log

internal class FetchHospitalsOnConnectionAction(private val activity: RequestLogActivity) : () -> Unit {

    override fun invoke() {
        activity.requestLogViewModel.fetchHospitals()
    }
}
