/*
 * A bank entry; isSelected is false unless the caller sets it.
 */
package com.welvizo.insurer.sdk.bank.domain.model

data class BankModel(
  val code: String,
  val id: Int,
  val isPopular: Boolean,
  val name: String,
  val isSelected: Boolean = false
)
