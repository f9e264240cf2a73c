package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payload for resending the registration OTP.
 *
 * @property memberId     Member ID.
 * @property otpKey       OTP key.
 * @property phoneCode    Phone code of the member's country.
 * @property dateOfBirth  Date of birth.
 * @property email        Member's email address.
 * @property isOtpViaEmail `true` if OTP is delivered via email.
 * @property isOtpViaSms   `true` if OTP is delivered via SMS.
 * @property nationalId   Member's national ID.
 * @property phoneNumber  Member's phone number.
 */

@JsonClass(generateAdapter = true)
data class ResendOtpRequest(
  @Json(name = "member_id") val memberId: String,
  @Json(name = "otp_key") val otpKey: String,
  @Json(name = "phone_code") val phoneCode: String,
  @Json(name = "date_of_birth") val dateOfBirth: String,
  val email: String,
  @Json(name = "is_otp_via_email") val isOtpViaEmail: Boolean,
  @Json(name = "is_otp_via_sms") val isOtpViaSms: Boolean,
  @Json(name = "national_id") val nationalId: String,
  @Json(name = "phone_number") val phoneNumber: String,
)
