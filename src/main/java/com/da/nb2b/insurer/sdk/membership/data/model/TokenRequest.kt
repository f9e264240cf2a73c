/*
 * JSON body pairing an app type with an FCM token under snake_case keys.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRequest(
    @param:Json(name = "app_type") val appType: String,
    @param:Json(name = "fcm_token") val fcmToken: String
)
