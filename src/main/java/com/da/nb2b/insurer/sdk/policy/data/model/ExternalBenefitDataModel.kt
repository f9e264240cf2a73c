/*
 * Describes one external benefit from JSON; name and externalBenefitId are non-nullable, while
 * panels, remark and the four enabled flags for main, parent, child and spouse may be null.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalBenefitDataModel(
    val description: String?,
    val name: String,
    val panels: List<Int>?,
    val remark: String?,
    @Json(name = "external_benefit_id") val externalBenefitId: Int,
    @Json(name = "main_enabled") val mainEnabled: Boolean?,
    @Json(name = "parent_enabled") val parentEnabled: Boolean?,
    @Json(name = "child_enabled") val childEnabled: Boolean?,
    @Json(name = "spouse_enabled") val spouseEnabled: Boolean?,
)
