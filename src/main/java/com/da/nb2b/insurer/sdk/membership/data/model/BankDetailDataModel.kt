/*
 * Holds one bank account record tied to a member policy. id, bankAddress and branchCode default to
 * null when left out of a constructor call, while the other five nullable fields must be passed
 * explicitly.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankDetailDataModel(
    val id: String? = null,
    @param:Json(name = "member_policy_id") val memberPolicyId: String?,
    @param:Json(name = "account_name") val accountName: String?,
    @param:Json(name = "account_no") val accountNo: String?,
    @param:Json(name = "bank_name") val bankName: String?,
    @param:Json(name = "bank_code") val bankCode: String?,
    @param:Json(name = "bank_address") val bankAddress: String? = null,
    @param:Json(name = "branch_code") val branchCode: String? = null
)
