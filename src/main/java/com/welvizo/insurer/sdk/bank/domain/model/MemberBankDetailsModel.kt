/*
 * A member's bank account details, read and written by a Moshi adapter; branchCode is empty when
 * absent.
 */
package com.welvizo.insurer.sdk.bank.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberBankDetailsModel(
  val accountName: String,
  val accountNo: String,
  val bankName: String,
  val bankCode: String,
  val branchCode: String = ""
)
