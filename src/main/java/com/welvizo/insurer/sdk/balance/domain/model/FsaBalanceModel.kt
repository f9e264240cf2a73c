/*
 * Domain result of a balance fetch. Amounts are held as String, so no numeric type is enforced
 * here.
 */
package com.welvizo.insurer.sdk.balance.domain.model

data class FsaBalanceModel(
    val flexWalletBalance: String,
    val isFlexWalletApplicable: Boolean,
    val isInsuredMember: Boolean,
    val openingBalance: String,
    val outPatientPlans: List<OutPatientPlanModel>,
    val utilizedAmount: String
)
