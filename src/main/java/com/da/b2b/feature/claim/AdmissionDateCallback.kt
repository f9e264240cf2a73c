package com.da.b2b.feature.claim

/**
 * Class representing a callback function for handling changes in the admission date.
 * This class is responsible for updating the admission date field in the RequestLogActivity
 * based on a formatted date string provided as input.
 *
 * @param activity The RequestLogActivity instance associated with this callback.
 */
internal class AdmissionDateCallback(private val activity: RequestLogActivity): (String) -> Unit {
    /**
     * Invokes the callback function with the new formatted admission date.
     *
     * @param sendFormattedDate The formatted admission date string to be set.
     */
    override fun invoke(sendFormattedDate:String) {
        activity.binding.edAdmissionDate.setText(sendFormattedDate)
        // Runs after setText, so anything updateLogTypeUI reads from the admission field already
        // sees the new date.
        activity.updateLogTypeUI()
    }
}
