/*
 * Holds an optional message and OTP key read from a JSON object.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IamMessageDataModel(
    val message: String?,

    @field:Json(name = "otp_key")
    val otpKey: String?
)
