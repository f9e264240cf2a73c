/*
 * Closed set of states for the forgot-username and forgot-password flows: in progress, a success
 * message, an error carrying its Throwable, or a policy choice carrying an OTP map.
 */
package com.welvizo.insurer.sdk.auth.domain.model

sealed class AdeptForgotUserState {
    object InProgress : AdeptForgotUserState()
    class RetrieveUsernameSuccess(val message: String) :
        AdeptForgotUserState()

    class RetrievePasswordSuccess(val message: String) :
        AdeptForgotUserState()

    class RetrieveUsernameError(val throwable: Throwable) :
        AdeptForgotUserState()

    class RetrievePasswordError(val throwable: Throwable) :
        AdeptForgotUserState()

    class RetrieveUsernameSelectPolicy(val otpMap: Map<String, String>) :
        AdeptForgotUserState()
}
