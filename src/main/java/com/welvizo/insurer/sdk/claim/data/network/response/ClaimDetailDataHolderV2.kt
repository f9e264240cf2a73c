/*
 * Holds the payload of a claim detail response: the claim, an inpatient flag, notifications, form
 * config and service types. Every property is nullable, so keys missing from the JSON leave null
 * instead of failing.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.ClaimNotificationDataModel
import com.welvizo.insurer.sdk.claim.data.model.PlanBenefitClaimFormConfigDataModel
import com.welvizo.insurer.sdk.claim.data.model.ServiceTypeDataModel
import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDetailDataModelV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimDetailDataHolderV2(
    val claimDetails: ClaimDetailDataModelV2?,
    val isInpatientOldValue: Boolean?,
    val notifications: List<ClaimNotificationDataModel>?,
    val planBenefitClaimFormConfig: PlanBenefitClaimFormConfigDataModel?,
    val serviceTypes: List<ServiceTypeDataModel>?
)
