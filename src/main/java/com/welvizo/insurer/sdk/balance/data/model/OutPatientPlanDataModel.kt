/*
 * Out-patient plan entry parsed by Moshi. The dates and period stay strings, and the plan id is an
 * Int.
 */
package com.welvizo.insurer.sdk.balance.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutPatientPlanDataModel(
    val endDate: String,
    val isActivePlan: Boolean,
    val memberOutpatientPlanId: Int,
    val outpatientPlanName: String,
    val planPeriod: String,
    val startDate: String,
)
