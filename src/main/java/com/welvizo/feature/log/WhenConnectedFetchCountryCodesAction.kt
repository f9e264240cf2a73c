/*
 * Hands a country code fetch to the activity's doOnConnectionAvailable instead of fetching
 * directly.
 */
package com.welvizo.feature.log

internal class WhenConnectedFetchCountryCodesAction(private val activity: RequestLogActivity) : () -> Unit {

    override fun invoke() {
        activity.doOnConnectionAvailable(FetchCountryCodesOnConnectionAction(activity))
    }
}
