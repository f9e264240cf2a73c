/*
 * Describes one dependent member and the company, policy and plan selected for them, as a
 * Moshi-readable model. memberId is what it passes to BaseModel.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. Parameters with defaults may be missing from the
 * JSON. givenName, memberId, nric, primaryEmail, relation and the four policy fields that have no
 * default must be present.
 */
@JsonClass(generateAdapter = true)
data class DependentHolderModel constructor(
    val givenName: String,
    val memberId: String,
    val nric: String,
    val primaryEmail: String,
    val relation: String,
    val relationMemberId: String = emptyString(),
    val relationMemberName: String = emptyString(),
    val selectedCompanyId: String = emptyString(),
    val selectedCompanyName: String = emptyString(),
    val selectedPolicyInternalId: String = emptyString(),
    val selectedPolicyId: String,
    val policyHolderId: String,
    val selectedPolicyName: String,
    val selectedPolicyExternalId: String,
    val selectedPlanId: String = emptyString(),
    val selectedPlanExternalId: String = emptyString(),
    val selectedPlanName: String = emptyString(),
    val panelIds: List<Int> = emptyList(),
    val providerTypes: List<BaseFilterModel> = emptyList(),
    val countryCode: String = emptyString(),
    val selected: Boolean = false
) : BaseModel(memberId) {

    override fun duplicate(): BaseModel {
        // copy() with no arguments makes a shallow copy, so the duplicate shares the panelIds and
        // providerTypes lists with this instance.
        return copy()
    }
}
