package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.BankModel

/**
 * Defines a use case for retrieving a list of banks.
 */
interface GetBankListUseCase {
    /**
     * Fetches the list of banks.
     *
     * @return A [BaseStateResult] containing the list of [BankModel] on success
     * or a [Throwable] on failure.
     */
    suspend operator fun invoke(): BaseStateResult<List<BankModel>, Throwable>
}
