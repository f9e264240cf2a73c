/*
 * States of the OTP flow: progress, registration or feature success, navigation targets after
 * verification, resend success, and separate errors for verification and resend.
 */
package com.welvizo.insurer.sdk.auth.domain.model

sealed class AdeptOtpStatus {
    object InProgress : AdeptOtpStatus()
    class OtpRegisterSuccess(val message: String) :
        AdeptOtpStatus()

    class OtpFeatureSuccess(val message: String, val featureName: String) :
        AdeptOtpStatus()

    object OpenTermCondition : AdeptOtpStatus()
    object OpenPolicySelect : AdeptOtpStatus()
    object OpenDashboard : AdeptOtpStatus()

    /**
     * Unless the caller sets them, showToast is false and featureName is empty.
     */
    class OtpResendSuccess(
        val key: String,
        val message: String,
        val showToast: Boolean = false,
        val featureName: String = ""
    ) :
        AdeptOtpStatus()

    class OtpError(val throwable: Throwable) :
        AdeptOtpStatus()

    class OtpResendError(val throwable: Throwable) :
        AdeptOtpStatus()
}
