/*
 * Balance payload parsed by Moshi. The amounts are kept as strings, and every field is required
 * and non-null.
 */
package com.welvizo.insurer.sdk.balance.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsaBalanceDataModel(
    val flexWalletBalance: String,
    val isFlexWalletApplicable: Boolean,
    val isInsuredMember: Boolean,
    val openingBalance: String,
    val outPatientPlans: List<OutPatientPlanDataModel>,
    val utilizedAmount: String,
)
