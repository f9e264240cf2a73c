/*
 * JSON request nesting the claimant under claimant_id; plan_benefit_ids is optional and defaults
 * to an empty list.
 */
package com.da.nb2b.insurer.sdk.policy.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberBenefitRequest(
    @Json(name="claimant_id") val claimantDataModel: BenefitClaimantDataModel,
    @Json(name="get_all") val getAll: Boolean,
    @Json(name="plan_benefit_ids") val planBenefitIds: List<String> = emptyList(),
)
