/*
 * Saves or removes the push token through the notification repository. A String returned by the
 * repository becomes a successful Result, and a thrown exception becomes a failed one.
 */
package com.da.nb2b.insurer.sdk.notification.domain.usecase

import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository

import javax.inject.Inject

class NotificationTokenUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository
) : NotificationTokenUseCase {

    override suspend fun saveTokenInfo(): Result<String> {
        // Only Exception subclasses are caught, so an Error still propagates to the caller.
        return try {
            val response = repository.saveTokenInfo()
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun removeTokenInfo(): Result<String> {
        // Follows the same wrapping as saveTokenInfo, so callers handle both outcomes the same
        // way.
        return try {
            val response = repository.removeTokenInfo()
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
