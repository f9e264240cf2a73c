/*
 * Load states for the bank list: in progress, loaded banks, or the failure.
 */
package com.welvizo.insurer.sdk.bank.domain.model

sealed class AdeptBankStatus {
  object InProgress : AdeptBankStatus()
  class BankListSuccess(val banks: List<BankModel>) : AdeptBankStatus()
  class BankListError(val throwable: Throwable) : AdeptBankStatus()
}
