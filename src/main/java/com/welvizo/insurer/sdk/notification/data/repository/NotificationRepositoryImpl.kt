/*
 * The three suspend calls share one pattern. Each maps the domain request through
 * NotificationMapperHolder or builds it directly, calls NotificationNetworkService with the
 * insurer code, then maps the response back. The two count methods touch only CommonStorage and
 * make no network call, so the stored count changes only when saveUnreadNotificationCount is
 * called. Cancellation is the one exception the three calls let escape.
 */
package com.welvizo.insurer.sdk.notification.data.repository

import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.insurer.sdk.notification.data.mapper.NotificationMapperHolder
import com.welvizo.insurer.sdk.notification.data.network.NotificationNetworkService
import com.welvizo.insurer.sdk.notification.data.network.model.request.DeleteNotificationApiRequest
import com.welvizo.insurer.sdk.notification.domain.model.DeleteNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListRequestModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationViewState
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationRequestModel
import com.welvizo.insurer.sdk.notification.domain.repository.NotificationRepository
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * The V3 notification inbox: the insurer code fills the path of every call, and the unread count
 * is kept in CommonStorage. A status other than 200, or a thrown exception, is a failed Result.
 */
internal class NotificationRepositoryImpl @Inject constructor(
    private val notificationNetworkService: NotificationNetworkService,
    private val notificationMapperHolder: NotificationMapperHolder,
    private val insurerModel: InsurerModel,
    private val commonStorage: CommonStorage
) : NotificationRepository {

    /**
     * Does not save the unread count; callers that want it stored call saveUnreadNotificationCount
     * themselves.
     */
    override suspend fun getNotificationList(request: NotificationListRequestModel): Result<NotificationViewState> {
        return try {
            val response = notificationNetworkService.getNotificationList(
                insurerCode = insurerModel.insurerCode,
                apiRequestModel = notificationMapperHolder.mapToGetNotificationListRequestModel(request)
            )
            // Only a status of exactly 200 counts as success; a 201 or 204 response also becomes a
            // failed Result.
            if (response.statusCode == HttpURLConnection.HTTP_OK) {
                // Only the new messages page is shown in the inbox.
                val notificationListModel = notificationMapperHolder.mapToGetNotificationsDomainModel(response)
                Result.success(
                    NotificationViewState.GetNotificationListSucceed(
                        notificationListModel.newMessageModel.messages,
                        notificationListModel.newMessageModel.recordsTotal,
                        notificationListModel.statusDescription
                    )
                )
            } else {
                // The message prefers customDescription; statusDescription is used only when
                // customDescription is null.
                Result.failure(Throwable(response.customDescription ?: response.statusDescription))
            }
        } catch (e: CancellationException) {
            // Caught before Exception, which it extends, so cancelling the coroutine still cancels
            // it instead of returning a failed Result.
            throw e
        } catch (e: Exception) {
            // The exception is printed and then returned as the failure with its original type and
            // message.
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * The id goes straight into DeleteNotificationApiRequest; only the response passes through the
     * mapper.
     */
    override suspend fun deleteNotification(id: Int): Result<DeleteNotificationModel> {
        return try {
            val response = notificationNetworkService.deleteNotification(
                insurerCode = insurerModel.insurerCode,
                apiRequestModel = DeleteNotificationApiRequest(id)
            )
            if (response.statusCode == HttpURLConnection.HTTP_OK) {
                Result.success(notificationMapperHolder.mapToDeleteNotificationDomainModel(response))
            } else {
                Result.failure(Throwable(response.customDescription ?: response.statusDescription))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Mapped both ways like getNotificationList, with the same status and exception handling.
     */
    override suspend fun updateNotification(request: UpdateNotificationRequestModel): Result<UpdateNotificationModel> {
        return try {
            val response = notificationNetworkService.updateNotification(
                insurerCode = insurerModel.insurerCode,
                apiRequestModel = notificationMapperHolder.mapToUpdateNotificationRequestModel(request)
            )
            if (response.statusCode == HttpURLConnection.HTTP_OK) {
                Result.success(notificationMapperHolder.mapToUpdateNotificationDomainModel(response))
            } else {
                Result.failure(Throwable(response.customDescription ?: response.statusDescription))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Reads the stored value only, which is whatever saveUnreadNotificationCount last wrote, not a
     * fresh server count.
     */
    override fun getNotificationCount(): Int {
        return commonStorage.unreadNotificationCount
    }

    override fun saveUnreadNotificationCount(count: Int) {
        commonStorage.putUnreadNotificationCount(count)
    }
}
