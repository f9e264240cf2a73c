package com.da.b2b.feature.claim

/**
 * Class representing a callback function for handling changes in the discharge date.
 * This class is responsible for updating the discharge date field in the RequestLogActivity
 * based on a formatted date string provided as input.
 *
 * @param activity The RequestLogActivity instance associated with this callback.
 */
internal class DischargeDateCallback(private val activity: RequestLogActivity):(String) -> Unit {
    /**
     * Invokes the callback function with the new formatted discharge date.
     *
     * @param sendFormattedDate The formatted discharge date string to be set.
     */
    override fun invoke(sendFormattedDate:String) {
        // Unlike the admission date, a new discharge date does not call updateLogTypeUI; only the
        // field text changes.
        activity.binding.edDischargeDate.setText(sendFormattedDate)
    }
}
