/*
 * Immutable data class for one membership policy: company, relation member, plans, contacts and
 * dates as strings, with its id also passed to BaseModel.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

import com.welvizo.lib.core.base.BaseModel

data class MembershipPolicyModel(
    val active: Boolean,
    val companyId: String,
    val companyName: String,
    val companyPolicyId: String,
    val companyPolicyName: String,
    val insuranceReference: String,
    val id: String,
    val hasActivePlan: Boolean,
    val plans: List<MembershipPlanModel>,
    val relation: String,
    val relationMemberId: String,
    val relationMemberName: String,
    val updateDateTime: String,
    val contactEmail: String,
    val hotline: String,
    val startDate: String,
    val endDate: String,
    val employmentHistory: EmploymentHistory?,
    val policyHolderId: String,
) : BaseModel(
    id,
) {
    /**
     * copy() is shallow, so the duplicate shares the same plans list and employmentHistory object.
     */
    override fun duplicate(): BaseModel = this.copy()
}
