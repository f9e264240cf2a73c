/*
 * Carries a Moshi-parsed benefit limit payload: benefit details plus group limit balances; either
 * list may be null.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitLimitDataModel(
    @Json(name = "benefit_details")
    val benefitDetails: List<BenefitDetailDataModel>?,
    @Json(name = "limit_balance_group_list")
    val benefitGroupLimits: List<BenefitGroupLimitDataModel>?
)
