/*
 * States of the OTP verify, resend and reset flows, parallel to AdeptLoginStatus but with separate
 * resend and reset outcomes. OtpResendSuccess carries the new otpKey, which callers need for the
 * next verification.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

import com.welvizo.lib.core.utils.emptyString

sealed class AdeptOtpStatus {
    object InProgress : AdeptOtpStatus()

    class OtpResetSuccess(val message: String) : AdeptOtpStatus()

    class OtpRegisterSuccess(val message: String) : AdeptOtpStatus()

    class OtpResendError(val throwable: Throwable) : AdeptOtpStatus()

    class OtpResendSuccess(
        val otpKey: String,
        val otpMessage: String
    ) : AdeptOtpStatus()

    /**
     * Username and password default to emptyString(), so errors raised outside a credential login
     * can omit them.
     */
    class OtpError(
        val throwable: Throwable,
        val username: String = emptyString(),
        val password: String = emptyString()
    ) : AdeptOtpStatus()

    class ActiveSessionConfirmation(
        val message: String,
        val username: String,
        val password: String
    ) : AdeptOtpStatus()

    object OpenTermCondition : AdeptOtpStatus()

    object OpenDashboard : AdeptOtpStatus()
}
