/*
 * A selectable claim benefit type whose text form also serves as a Yes/No answer.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * Identity hash comes from type plus displayNameValue, and displayNameValue defaults to
 * displayName.
 */
data class ClaimBenefitTypeModel(
    val displayName: String,
    val type: String,
    val selected: Boolean = false,
    val displayNameValue: String = displayName
): BaseModel((type+displayNameValue).hashCode()) {
    override fun duplicate(): BaseModel {
        return this.copy()
    }

    /**
     * The match ignores case, so "inpatient" gives "Yes" and "Outpatient" gives "No". Any other
     * type shows displayName.
     */
    override fun toString(): String {
        return when (type.uppercase()) {
            "INPATIENT" -> "Yes"
            "OUTPATIENT" -> "No"
            else -> displayName
        }
    }
}
