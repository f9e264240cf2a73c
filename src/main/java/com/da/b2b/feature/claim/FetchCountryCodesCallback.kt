package com.da.b2b.feature.claim

/**
 * Callback function for fetching country codes in a RequestLogActivity.
 *
 * This class is responsible for initiating the fetching of country codes via the RequestLogViewModel.
 *
 * @param activity The RequestLogActivity instance that triggers the fetching of country codes.
 */
internal class FetchCountryCodesCallback(private val activity: RequestLogActivity):()->Unit {
    /**
     * Invokes the callback function to fetch country codes via the RequestLogViewModel.
     */
    override fun invoke() {
        // Only starts the fetch; results reach the screen through the view model, not through this
        // callback.
        activity.requestLogViewModel.fetchCountryCodes()
    }

}
