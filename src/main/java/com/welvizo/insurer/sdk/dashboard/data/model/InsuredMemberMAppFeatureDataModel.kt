/*
 * Holds one mobile-app feature entry for an insured member, with every field nullable.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key isfeatureAvailable is read and written for the property isFeatureAvailable.
 */
@JsonClass(generateAdapter = true)
data class InsuredMemberMAppFeatureDataModel(
    val isOTPRequired: Boolean?,
    val isWaitingPeriodCompleted: Boolean?,
    @Json(name = "isfeatureAvailable")
    val isFeatureAvailable: Boolean?,
    val mobileAppFeatureCode: String?,
    val sortOrder: Int?,
    val waitingPeriod: Int?,
    val waitingPeriodMessage: String?
)
