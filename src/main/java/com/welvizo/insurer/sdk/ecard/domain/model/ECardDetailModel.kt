/*
 * Domain form of an e-card's details, produced from ECardData by the mapper, with its rows held as
 * column models.
 */
package com.welvizo.insurer.sdk.ecard.domain.model

data class ECardDetailModel(
    val policyMemberId: Int,
    val companyName: String,
    val memberName: String,
    val nric: String,
    val policyNumber: String,
    val effectiveDate: String,
    val id: String,
    val eCardNote: String,
    val planClassificationName: String,
    val ecardColumnDetails: List<ECardDetailColumnModel>
)
