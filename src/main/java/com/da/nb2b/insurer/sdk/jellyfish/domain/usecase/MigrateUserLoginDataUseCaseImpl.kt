/*
 * Forwards the credentials and NRIC unchanged to JellyfishRepository.migrateUser and returns its
 * BaseStateResult as is, adding no checks or error handling of its own.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository
import javax.inject.Inject

class MigrateUserLoginDataUseCaseImpl @Inject constructor(
    private val jellyfishRepository: JellyfishRepository
): MigrateUserLoginDataUseCase {
    override suspend fun invoke(username: String, password: String, nric: String): BaseStateResult<Boolean, Throwable> {
        return jellyfishRepository.migrateUser(username, password, nric)
    }
}
