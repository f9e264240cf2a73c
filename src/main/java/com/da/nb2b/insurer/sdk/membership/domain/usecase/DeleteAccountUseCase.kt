/*
 * Callable as useCase(); deletes the account and yields a String result or a Throwable.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface DeleteAccountUseCase {
    suspend operator fun invoke(): BaseStateResult<String, Throwable>
}
