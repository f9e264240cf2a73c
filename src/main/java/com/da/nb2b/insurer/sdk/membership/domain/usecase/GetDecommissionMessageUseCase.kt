/*
 * No-argument suspend call that yields a DecommissionMessageModel or a Throwable inside
 * BaseStateResult.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.DecommissionMessageModel

interface GetDecommissionMessageUseCase {
    suspend operator fun invoke(): BaseStateResult<DecommissionMessageModel, Throwable>
}
