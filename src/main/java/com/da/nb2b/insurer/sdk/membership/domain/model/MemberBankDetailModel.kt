/*
 * Holds bank account details linked to a member policy; every field defaults to an empty string.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class MemberBankDetailModel(
    val bankCode: String = "",
    val bankName: String = "",
    val branchCode: String = "",
    val accountNo: String = "",
    val accountName: String = "",
    val memberPolicyId: String = ""
)
