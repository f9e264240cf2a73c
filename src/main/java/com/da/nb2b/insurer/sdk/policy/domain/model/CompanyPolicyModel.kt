/*
 * Immutable, parcelable record of one company policy as it applies to one member and relation,
 * with flags for display state. The BaseModel constructor receives a text built from companyId,
 * policyId and relation, not from id.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import android.os.Parcelable
import com.welvizo.lib.core.base.BaseModel
import kotlinx.parcelize.Parcelize

/**
 * For companyId "c1", policyId "p9" and relation "spouse", BaseModel gets
 * "companyId(c1)-policyId(p9) - spouse"; entries that differ only in other fields give the same
 * text.
 */
@Parcelize
data class CompanyPolicyModel(
    val id: String,
    val companyId: String,
    val companyName: String,
    val hasActivePlan: Boolean,
    val policyName: String,
    val policyId: String,
    val policyExternalId: String,
    val policyActive: Boolean,
    val memberId: String,
    val relation: String,
    val relationMemberId: String,
    val relationMemberName: String,
    val showRelation: Boolean = false,
    val selected: Boolean = false,
    val contactEmail: String,
    val hotline: String,
    val startDate: String,
    val endDate: String,
    val policyHolderId: String
) : BaseModel("companyId($companyId)-policyId($policyId) - $relation"),
    Parcelable {
    /**
     * copy() with no arguments returns an equal new instance; every field is a String or Boolean
     * val, so nothing mutable is shared.
     */
    override fun duplicate(): BaseModel = copy()
}
