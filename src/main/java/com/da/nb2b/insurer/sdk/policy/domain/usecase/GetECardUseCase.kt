/*
 * Contract for fetching the e-card as a success or error result.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.model.EcardModel

interface GetECardUseCase {
    suspend operator fun invoke(): BaseStateResult<EcardModel, Throwable>
}
