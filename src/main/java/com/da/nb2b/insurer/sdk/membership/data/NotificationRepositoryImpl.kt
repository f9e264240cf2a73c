/*
 * Reads and changes the selected member's notifications through the membership service, and
 * registers or unregisters this device's Firebase messaging token with the token service. Each
 * notification call first reads the selected member id from local storage. It then calls the
 * service and maps network data to domain models through the mapper. The outcome comes back as a
 * BaseStateResult instead of being thrown. The token calls let failures propagate. saveTokenInfo
 * fetches, stores and then sends the token, and removeTokenInfo sends the stored token and then
 * clears it, so removal depends on an earlier save.
 */
package com.da.nb2b.insurer.sdk.membership.data

import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.insurer.sdk.notification.data.network.model.response.ItemData
import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.data.mapper.NotificationDataMapper
import com.da.nb2b.insurer.sdk.membership.data.model.TokenRequest
import com.da.nb2b.insurer.sdk.membership.data.model.UpdateNotificationStatusRequest
import com.da.nb2b.insurer.sdk.membership.data.network.MembershipService
import com.da.nb2b.insurer.sdk.membership.domain.model.ListNotificationsModel
import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel
import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationPagerModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository
import com.da.nb2b.insurer.sdk.notification.data.network.NotificationTokenService
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * insurerModel is used only for its fcmAppType, which goes into every TokenRequest.
 */
class NotificationRepositoryImpl @Inject constructor(
    private val membershipService: MembershipService,
    private val notificationTokenService: NotificationTokenService,
    private val dataMapper: NotificationDataMapper,
    private val localStorage: Nb2bLocalStorage,
    val insurerModel: InsurerModel
) : NotificationRepository {
    override suspend fun getNotifications(
        page: Int,
        size: Int
    ): BaseStateResult<ListNotificationsModel, Throwable> {
        return try {
            val userId = localStorage.getUserHolderModel().selectedMemberId
            val apiResponse = membershipService.getNotifications(userId = userId, page = page, size = size)

            // A response with null data is reported as an Error holding a Throwable with no
            // message. A missing page falls back to a default NotificationPagerModel, so only data
            // decides success.
            if (apiResponse.data != null) {
                BaseStateResult.Success(
                    ListNotificationsModel(
                        data = apiResponse.data.map { dataMapper.map(it) },
                        page = apiResponse.page?.let { dataMapper.map(it) } ?: NotificationPagerModel()
                    )
                )
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    /**
     * Success holds the count exactly as the service returns it, with no mapping.
     */
    override suspend fun getNotificationsCount(): BaseStateResult<Int, Throwable> {
        return try {
            val userId = localStorage.getUserHolderModel().selectedMemberId
            val apiResponse = membershipService.getNotificationsCount(userId = userId)

            if (apiResponse.data != null) {
                BaseStateResult.Success(apiResponse.data)
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    override suspend fun updateNotificationStatus(
        notificationId: String,
        status: String
    ): BaseStateResult<NotificationModel, Throwable> {
        return try {
            val userId = localStorage.getUserHolderModel().selectedMemberId
            val apiResponse = membershipService.updateNotification(
                userId = userId,
                notificationId = notificationId,
                body = UpdateNotificationStatusRequest(status)
            )

            // The updated notification returned by the server is mapped, so the caller gets the
            // server's view of the new status rather than the status it sent.
            if (apiResponse.data != null) {
                BaseStateResult.Success(dataMapper.map(apiResponse.data))
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    override suspend fun deleteNotification(notificationId: String): BaseStateResult<String, Throwable> {
        return try {
            val userId = localStorage.getUserHolderModel().selectedMemberId
            val apiResponse = membershipService.deleteNotification(userId = userId, notificationId)
            // Unlike the other calls, success here depends on the HTTP status, not on a data
            // field. The success value is the response's status message text.
            if (apiResponse.isSuccessful) {
                BaseStateResult.Success(apiResponse.message())
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    /**
     * Turns Firebase's callback-based token task into a suspend call. It resumes with the token,
     * or throws a Throwable holding the task's error message, or "UnKnown" when the task has none.
     */
    private suspend fun getFirebaseMessagingToken(): String {
        return suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    val errorMessage = task.exception?.message ?: "UnKnown"
                    val throwable = Throwable(errorMessage)
                    continuation.resumeWithException(throwable)
                }
            }
        }
    }

    override suspend fun saveTokenInfo(): String {
        val token = getFirebaseMessagingToken()
        // The token is stored locally before the server call, so it stays stored even if
        // registration then throws.
        localStorage.putFirebaseToken(token)
        val apiResponse = notificationTokenService.saveTokenInfo(
            userId = localStorage.getUserHolderModel().selectedMemberId,
            token = TokenRequest(
                appType = insurerModel.fcmAppType,
                fcmToken = token
            )
        )
        // Returns the service's data string as it is. Errors from Firebase or the network
        // propagate to the caller.
        return apiResponse.data
    }

    override suspend fun removeTokenInfo(): String {
        val apiResponse = notificationTokenService.removeTokenInfo(
            userId = localStorage.getUserHolderModel().selectedMemberId,
            token = TokenRequest(
                appType = insurerModel.fcmAppType,
                fcmToken = localStorage.getFirebaseToken()
            )
        )
        // The stored token is cleared only after the server call returns. If that call throws, the
        // old token remains for a later retry.
        localStorage.putFirebaseToken(emptyString())
        return apiResponse.data
    }

    /**
     * True only when the receiver is non-null and its newMessages is non-null.
     */
    private fun ItemData?.isValidData(): Boolean {
        return this?.newMessages != null
    }


}
