/*
 * Closed set of states a notification screen can receive: loading, updating, an error whose
 * throwable may be null, a fetched list with its total and optional message, and the outcome of
 * deleting or updating an item at a list position.
 */
package com.welvizo.insurer.sdk.notification.domain.model

sealed class NotificationViewState {
    object Loading : NotificationViewState()
    object Updating : NotificationViewState()
    class Error(val throwable: Throwable?) : NotificationViewState()
    class GetNotificationListSucceed(
        val notificationModelList: List<MessageDetail>,
        val recordsTotal: Int,
        val messageToShow: String = ""
    ) : NotificationViewState()

    class DeleteNotificationItemSucceed(
        val itemPosition: Int,
        val description: String
    ) : NotificationViewState()

    class UpdateNotificationItemSucceed(
        val itemModel: MessageDetail,
        val updatedModel: UpdateNotificationModel,
        val itemPosition: Int
    ) : NotificationViewState()
}
