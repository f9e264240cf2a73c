/*
 * Closed set of login outcomes, so a when over it must handle every case. The error and
 * active-session cases carry the username and password, letting a caller retry or confirm without
 * asking again.
 */
package com.welvizo.insurer.sdk.auth.domain.model

sealed class AdeptLoginStatus {
    object InProgress : AdeptLoginStatus()
    class RequestOTP(val otpMap: Map<String, String>) :
        AdeptLoginStatus()

    object OpenTermCondition : AdeptLoginStatus()
    object OpenPolicySelect : AdeptLoginStatus()
    object OpenDashboard : AdeptLoginStatus()
    class LoginError(val throwable: Throwable, val username: String, val password: String) :
        AdeptLoginStatus()

    class ActiveSessionConfirmation(val message: String, val username: String,
                                    val password: String,) :
        AdeptLoginStatus()

}
