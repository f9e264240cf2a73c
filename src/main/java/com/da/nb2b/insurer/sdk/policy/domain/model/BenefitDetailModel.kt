/*
 * Holds one benefit of a plan as an immutable value, with `benefitId` passed to `BaseModel`;
 * copying and string display go through the overrides below.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import com.welvizo.lib.core.base.BaseModel

data class BenefitDetailModel(
    val benefitId: String,
    val isPanel: Boolean,
    val planName: String,
    val remarks: String,
    val selected: Boolean = false,
    val isDisable: Boolean = false,
    val tag: String,
    val order: Int,
    val description: String,
    val externalBenefitCode: String,
    val externalBenefitId: Int,
    val name: String,
    val productCode: String
) : BaseModel(benefitId) {
    /**
     * Returns a new instance with identical field values, produced by the data-class `copy()`.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }

    override fun toString(): String = tag
}
