/*
 * Holds the option lists, benefit types and reasons, used to fill a new claim form.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

data class ClaimInitFormModel(
    val claimType: List<ClaimBenefitTypeModel>,
    val claimReason: List<ClaimReasonModel>
)
