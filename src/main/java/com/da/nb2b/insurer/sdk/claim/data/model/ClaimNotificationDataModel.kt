/*
 * Holds one claim notification, all fields nullable; Moshi generates its adapter, reading
 * email_id, email_type, sent_date and subject keys.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimNotificationDataModel(
    @Json(name = "email_id") val emailId: Long?,
    @Json(name = "email_type") val emailType: String?,
    @Json(name = "sent_date") val sentDate: String?,
    val subject: String?
)
