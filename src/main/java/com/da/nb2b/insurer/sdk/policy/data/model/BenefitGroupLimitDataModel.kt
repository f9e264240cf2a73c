/*
 * Holds one benefit limit group as read from JSON. Its snake_case keys are mapped to properties
 * through @Json names, and it includes nested coverage and sub-limit models.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a JSON object missing any of these keys still produces an
 * instance with nulls.
 */
@JsonClass(generateAdapter = true)
data class BenefitGroupLimitDataModel(
    val benefits: List<String>?,

    @Json(name = "internal_benefit_ids")
    val benefitIds: List<String>?,

    @Json(name = "contain_panel_benefit")
    val containPanelBenefit: Boolean?,

    val coverage: CoverageDataModel?,
    val currency: String?,

    @Json(name = "is_group")
    val isGroup: Boolean?,

    @Json(name = "is_overall_limit")
    val isOverallLimit: Boolean?,

    @Json(name = "is_valid")
    val isValid: Boolean?,

    @Json(name = "limit_balance")
    val subLimits: List<BenefitSubLimitDataModel>?,

    @Json(name = "limit_group_name")
    val limitGroupName: String?,

    @Json(name = "overall_balance")
    val overallBalance: String?,

    @Json(name = "panel_benefits")
    val panelBenefits: List<String>?,

    @Json(name = "plan_name")
    val planName: String?,

    @Json(name = "is_fsa")
    val isFsa: Boolean?
)
