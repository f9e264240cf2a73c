/*
 * Holds a claim notification record in which every field may be null or absent.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimNotificationDataModel(
    val emailId: Int?,
    val name: String?,
    val type: String?,
    val sentTime: String?
)
