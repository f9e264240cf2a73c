/*
 * Immutable value of five strings and two independent flags, isOtpViaEmail and isOtpViaSMS, which
 * can both be true at once.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

data class RegisterModel(
    val codeOrNRIC: String,
    val dOB: String,
    val email: String,
    val phoneNumber: String,
    val isOtpViaEmail:Boolean,
    val isOtpViaSMS:Boolean,
    val countryCode: String,
)
