/*
 * Describes one claimable benefit with its panel and patient-type flags; isSelected defaults to
 * false, so new instances start unselected.
 */
package com.welvizo.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

data class ServiceTypeModel(
    val benefitDescription: String,
    val benefitID: Int,
    val benefitName: String,
    val inPatientPlanID: Int,
    val isNonPanel: Boolean,
    val isOutPatient: Boolean,
    val isPanel: Boolean,
    val outPatientPlanID: Int,
    val sortOrder: String?,
    val isSelected: Boolean = false,
) : BaseModel(benefitID) {
    /**
     * Returns a field-for-field copy, including isSelected.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }
}
