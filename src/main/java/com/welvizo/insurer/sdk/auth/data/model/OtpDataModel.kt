/*
 * Value holding message, otpKey and a required isSuccess flag.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpDataModel(
  val message: String,
  val otpKey: String,
  val isSuccess: Boolean,
)
