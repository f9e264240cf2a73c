/*
 * Describes a benefit as attached to a plan, nesting BenefitDataModel; benefit and benefitId must
 * be present, while display_order maps to order.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitDetailDataModel(
    val benefit: BenefitDataModel,
    @Json(name = "benefit_id") val benefitId: String,
    @Json(name = "is_panel") val isPanel: Boolean?,
    @Json(name = "plan_name") val planName: String?,
    val remarks: String?,
    val tag: String?,
    @Json(name = "display_order") val order : Int?,
    @Json(name = "product_code") val productCode : String?
)
