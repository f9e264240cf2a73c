package com.da.nb2b.insurer.sdk.membership.domain.model

/**
 * Models the stages of requesting and verifying a feature OTP; because the class is sealed, a when
 * over it can be exhaustive.
 */
sealed class AdeptFeatureOtpStatus {

    object InProgress : AdeptFeatureOtpStatus()

    class Error(val throwable: Throwable) : AdeptFeatureOtpStatus()
    class OtpRequestSuccess(val otpKey: String, val message: String) : AdeptFeatureOtpStatus()

    object OtpVerifySuccess : AdeptFeatureOtpStatus()
}
