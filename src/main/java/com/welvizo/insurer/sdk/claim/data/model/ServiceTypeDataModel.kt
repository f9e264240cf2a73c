/*
 * Holds one service-type benefit record read from JSON; every field is required and non-null
 * except sortOrder, which may be absent or null.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTypeDataModel(
    val benefitDescription: String,
    val benefitID: Int,
    val benefitName: String,
    val inPatientPlanID: Int,
    val isNonPanel: Boolean,
    val isOutPatient: Boolean,
    val isPanel: Boolean,
    val outPatientPlanID: Int,
    val sortOrder: String?
)
