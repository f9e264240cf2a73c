/*
 * Hands a hospital fetch to the activity's doOnConnectionAvailable instead of fetching directly.
 */
package com.welvizo.feature.log

internal class WhenConnectedFetchHospitalsAction(private val activity: RequestLogActivity) : () -> Unit {

    override fun invoke() {
        activity.doOnConnectionAvailable(FetchHospitalsOnConnectionAction(activity))
    }
}
