/*
 * States of the registration flow. VerifyRegisterOTP carries the OTP data map needed for the
 * verification step that follows.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

sealed class AdeptRegisterState {
    object InProgress : AdeptRegisterState()
    class VerifyRegisterOTP(val otpMap: Map<String, String>) : AdeptRegisterState()
    class RegisterError(val throwable: Throwable) : AdeptRegisterState()
}
