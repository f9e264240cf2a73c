/*
 * Holds the two benefit lists of the response body. Either list is null when its key is missing or
 * null.
 */
package com.welvizo.insurer.sdk.benefit.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MemberBenefitData(
    val mobilePolicyMemberIPPlanBenefits: List<MemberIPPlanBenefitDataModel>?,
    val mobilePolicyMemberOPPlanBenefits: List<MemberOPPlanBenefitDataModel>?
)
