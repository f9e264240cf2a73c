/*
 * Contract for saving and removing the push token, each reporting its outcome as a Result.
 */
package com.da.nb2b.insurer.sdk.notification.domain.usecase

interface NotificationTokenUseCase {
    suspend fun saveTokenInfo(): Result<String>
    suspend fun removeTokenInfo(): Result<String>
}
