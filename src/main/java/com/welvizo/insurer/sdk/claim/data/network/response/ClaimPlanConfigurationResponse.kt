/*
 * Holds a required status code plus optional descriptions and an optional
 * PlanBenefitClaimFormConfigDataModel payload, read and written as JSON through Moshi.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.PlanBenefitClaimFormConfigDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimPlanConfigurationResponse(
    val customDescription: String?,
    val data: PlanBenefitClaimFormConfigDataModel?,
    val statusCode: Int,
    val statusDescription: String?
)
