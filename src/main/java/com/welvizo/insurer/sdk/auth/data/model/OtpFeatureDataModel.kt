/*
 * Value holding description, expiredTime and token, each possibly null, plus a required isValid
 * flag.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpFeatureDataModel(
  val description: String?,
  val expiredTime: String?,
  val isValid: Boolean,
  val token: String?,
)
