/*
 * Immutable holder of five strings with value-based equality and copy.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

data class OtpLoginModel(
    val key:String,
    val code:String,
    val user:String,
    val password:String,
    val otpSession:String,
)
