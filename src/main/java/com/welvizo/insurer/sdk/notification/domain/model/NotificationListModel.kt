/*
 * Pairs a status description with the page of messages it belongs to.
 */
package com.welvizo.insurer.sdk.notification.domain.model

data class NotificationListModel(
    val statusDescription: String,
    val newMessageModel: MessagesModel,
)
