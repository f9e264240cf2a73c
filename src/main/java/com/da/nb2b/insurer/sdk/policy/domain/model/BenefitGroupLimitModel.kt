/*
 * Describes a benefit limit group that can nest further groups of its own type and carries
 * sub-limits, coverage and balance text.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString

/**
 * The `BaseModel` argument is `tag`, `limitGroupName`, `benefits` (joined with ", ") and the
 * `subLimits` list text, separated by dashes; for example, tag A, group G, benefits [x, y] and no
 * sub-limits give A-G-x, y-[].
 */
data class BenefitGroupLimitModel(
    val benefits: List<String>,
    val benefitGroups: List<BenefitGroupLimitModel> = emptyList(),
    val displayName: String = emptyString(),
    val containPanelBenefit: Boolean,
    val coverage: CoverageModel,
    val currency: String,
    val isGroup: Boolean,
    val isOverallLimit: Boolean,
    val isPanel: Boolean,
    val isValid: Boolean,
    val subLimits: List<BenefitSubLimitModel>,
    val limitGroupName: String,
    val overallBalance: String,
    val panelBenefits: List<String>,
    val planName: String,
    val remark: String = "",
    val selected: Boolean = false,
    val isDisable: Boolean = false,
    val tag: String = emptyString(),
    val order: Int,
) : BaseModel(tag + "-" + limitGroupName + "-" + benefits.joinToString() + "-" + subLimits) {
    override fun duplicate(): BaseModel {
        return copy()
    }

    override fun toString(): String = tag
}
