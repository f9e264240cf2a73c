/*
 * Holds one claim's summary as an immutable data class; the uuid goes to BaseClaimModel's
 * constructor and submissionDate overrides a base member.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

data class SimpleClaimModel(
    val benefitType: String,
    val benefitTypeDisplayName: String,
    val claimCode: String,
    val claimStatus: String,
    val claimStatusCode: Int,
    val claimType: String,
    val currencyCode: String,
    val dateOfVisitEnd: String,
    val dateOfVisitStart: String,
    val incurredAmount: Double,
    val incurredDate: String,
    val memberInputReceiptAmount: Double,
    val panelType: String,
    val providerCompanyName: String,
    val totalPayableAmount: Double,
    val uuid: String,
    override val submissionDate: String
) : BaseClaimModel(uuid) {

    /**
     * The argument-free copy() builds a new instance with equal properties, so the result equals
     * this model.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }
}
