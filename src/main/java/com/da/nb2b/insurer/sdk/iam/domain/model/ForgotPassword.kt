/*
 * Immutable JSON record of five required values, read and written by ForgotPasswordJsonAdapter.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPassword(
    val clientId:String,
    val otpKey:String,
    val otpMethod:String,
    val otpSession:String,
    val resendOtpAfterSeconds:Int,
)
