/*
 * States emitted by the login flow, matched exhaustively with when. LoginError and
 * ActiveSessionConfirmation carry the entered username and password, so a handler can submit them
 * again without asking the user. The classes are not data classes, so they compare by identity.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

sealed class AdeptLoginStatus {
    object InProgress : AdeptLoginStatus()

    class RequestOTP(val otpMap: Map<String, String>) : AdeptLoginStatus()

    class LoginError(
        val throwable: Throwable,
        val username: String,
        val password: String
    ) : AdeptLoginStatus()

    class ActiveSessionConfirmation(
        val message: String,
        val username: String,
        val password: String
    ) : AdeptLoginStatus()

    object OpenTermCondition : AdeptLoginStatus()

    object OpenDashboard : AdeptLoginStatus()
}
