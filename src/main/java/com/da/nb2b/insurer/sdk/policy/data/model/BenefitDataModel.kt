/*
 * Holds one benefit as read from JSON, with snake_case keys mapped to properties; every field may
 * be null.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitDataModel(
    val description: String?,
    @Json(name = "external_benefit_code") val externalBenefitCode: String?,
    @Json(name = "external_benefit_id") val externalBenefitId: Int?,
    val name: String?,
    val remarks: String?
)
