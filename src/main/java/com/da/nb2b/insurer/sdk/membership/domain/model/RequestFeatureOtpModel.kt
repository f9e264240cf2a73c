/*
 * Carries email and phone contact details plus two independent flags that choose email and/or SMS
 * delivery of an OTP.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class RequestFeatureOtpModel(
    val email: String,
    val phoneCode: String,
    val phoneNumber: String,
    val isOtpViaEmail: Boolean,
    val isOtpViaSms: Boolean,
)
