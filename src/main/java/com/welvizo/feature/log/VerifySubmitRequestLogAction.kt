/*
 * Calls the activity's doVerifySubmitRequestLog as a no-argument action.
 */
package com.welvizo.feature.log

internal class VerifySubmitRequestLogAction(private val activity: RequestLogActivity) : () -> Unit {

    override fun invoke() {
        activity.doVerifySubmitRequestLog()
    }
}
