/*
 * Suspend contract taking username, password and NRIC, returning a Boolean result or Throwable.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface MigrateUserLoginDataUseCase {
    suspend operator fun invoke(username: String, password: String, nric: String): BaseStateResult<Boolean, Throwable>
}
