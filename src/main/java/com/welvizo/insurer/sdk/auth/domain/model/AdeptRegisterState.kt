/*
 * Registration flow states; OTP verification and policy selection both carry the same
 * string-to-string OTP map.
 */
package com.welvizo.insurer.sdk.auth.domain.model

sealed class AdeptRegisterState {
    object InProgress : AdeptRegisterState()
    class RegisterError(val throwable: Throwable) :
        AdeptRegisterState()

    class VerifyRegisterOTP(val otpMap: Map<String, String>) :
        AdeptRegisterState()

    class SelectPolicy(val otpMap: Map<String, String>) :
        AdeptRegisterState()
}
