/*
 * Retrofit interface for loading bank names: the suspend call sends a GET and returns the banks
 * wrapped in the shared list response type.
 */
package com.welvizo.insurer.sdk.bank.data.network

import com.welvizo.insurer.sdk.bank.data.model.BankDataModel
import com.welvizo.insurer.sdk.core.network.model.BaseDataListNetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface BankService {
  @GET(value = BANK_NAMES_END_POINT)
  @Headers(HEADER_VALUES)
  suspend fun getBankNamesList(): BaseDataListNetworkResponse<List<BankDataModel>>

  companion object {
    // The leading slash makes Retrofit resolve this path against the host of the base URL,
    // dropping any path the base URL has.
    const val BANK_NAMES_END_POINT = "/admin-settings-api/Api/Mobile/GetBankNamesList"
    const val HEADER_VALUES = "Content-Type:application/json"
  }
}
