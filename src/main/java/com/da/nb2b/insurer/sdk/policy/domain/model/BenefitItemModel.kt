/*
 * Plain value holding a benefit's name, description, external code and external id.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

data class BenefitItemModel(
    val description: String,
    val externalBenefitCode: String,
    val externalBenefitId: Int,
    val name: String
)
