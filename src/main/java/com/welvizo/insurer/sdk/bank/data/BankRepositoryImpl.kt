/*
 * Serves bank data by combining flags from common storage with a remote bank-list call. The list
 * call maps the response into an AdeptBankStatus. Every outcome except cancellation, failures
 * included, comes back inside Result.success, so callers must inspect the status type rather than
 * the Result.
 */
package com.welvizo.insurer.sdk.bank.data

import com.welvizo.insurer.sdk.bank.data.network.BankService
import com.welvizo.insurer.sdk.bank.domain.model.AdeptBankStatus
import com.welvizo.insurer.sdk.bank.domain.model.BankModel
import com.welvizo.insurer.sdk.bank.domain.repository.BankRepository
import com.welvizo.insurer.sdk.core.persistent.CommonStorage

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class BankRepositoryImpl @Inject constructor(
    private val bankService: BankService,
    private val commonStorage: CommonStorage
) : BankRepository {

    /**
     * True only when bank details are required and have not yet been submitted.
     */
    override fun shouldOpenBankDetail(): Boolean {
        return !commonStorage.isBankDetailsAlreadySubmitted() && commonStorage.isBankDetailsRequired()
    }

    override suspend fun getBankNamesList() =
        try {
            val response = bankService.getBankNamesList()
            val bankNamesList = when (response.statusCode) {
                "200" -> {
                    AdeptBankStatus.BankListSuccess(response.dataList.map {
                        BankModel(
                            it.code,
                            it.id,
                            it.isPopular,
                            it.name
                        )
                    })
                }

                else -> {
                    // Any status code other than "200" becomes an error, and a missing
                    // customDescription still yields an error, with an empty message.
                    AdeptBankStatus.BankListError(Throwable(response.customDescription ?: ""))
                }
            }
            Result.success(bankNamesList)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; otherwise the generic catch below
            // would turn it into a BankListError.
            throw e
        } catch (e: Exception) {
            val adeptBankErrorResponse = AdeptBankStatus.BankListError(e)
            Result.success(adeptBankErrorResponse)
        }
}
