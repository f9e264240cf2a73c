/*
 * OTP delivery choice: email, SMS, or both.
 */
package com.welvizo.insurer.sdk.auth.domain.model

enum class AdeptOtpOption {
    EMAIL,
    SMS,
    BOTH
}
