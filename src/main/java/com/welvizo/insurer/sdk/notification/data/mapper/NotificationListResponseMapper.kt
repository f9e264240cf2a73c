/*
 * Converts the notification-list API response into the domain list model, defaulting a null status
 * description to an empty string.
 */
package com.welvizo.insurer.sdk.notification.data.mapper

import com.welvizo.insurer.sdk.notification.data.network.model.response.NotificationListApiResponse
import com.welvizo.insurer.sdk.notification.domain.model.MessagesModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

class NotificationListResponseMapper @Inject constructor() : Mapper<NotificationListApiResponse, NotificationListModel> {
    override fun map(input: NotificationListApiResponse): NotificationListModel {
        // When `data` is null, the safe call passes null to `MessagesModel.mapFromResponse`, which
        // then decides the messages result.
        return NotificationListModel(
            input.statusDescription.orEmpty(),
            MessagesModel.mapFromResponse(input.data?.newMessages)
        )
    }
}
