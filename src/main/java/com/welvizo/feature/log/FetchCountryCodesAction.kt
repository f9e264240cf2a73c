/*
 * No-argument action that asks the activity's view model to fetch country codes.
 */
package com.welvizo.feature.log

internal class FetchCountryCodesAction(private val activity: RequestLogActivity) : () -> Unit {

    override fun invoke() {
        activity.requestLogViewModel.fetchCountryCodes()
    }
}
