/*
 * Delivery channels for an OTP. The enum is internal, so it is visible only inside this module.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

internal enum class AdeptOtpOption {
    EMAIL,
    SMS,
    BOTH
}
