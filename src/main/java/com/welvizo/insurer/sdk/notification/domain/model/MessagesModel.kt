/*
 * Holds one page of notification messages and its paging counters. It is built from a network
 * NotificationMessages response through mapFromResponse.
 */
package com.welvizo.insurer.sdk.notification.domain.model

import com.welvizo.insurer.sdk.notification.data.network.model.response.NotificationMessages
import com.welvizo.lib.core.utils.orDefault

data class MessagesModel(
    val currentPage: Int,
    val from: Int,
    val messages: List<MessageDetail>,
    val pageSize: Int,
    val to: Int,
    val recordsTotal: Int,
    val totalPages: Int,
    val isNextPageExists: Boolean,
) {
    companion object {
        /**
         * Accepts a null response. Numeric fields go through orDefault(0) and the next-page flag
         * through orDefault(false). A null data list becomes an empty list through orEmpty before
         * MessageDetail.mapListFromResponse maps it.
         */
        fun mapFromResponse(response: NotificationMessages?): MessagesModel {
            return MessagesModel(
                currentPage = response?.currentPage.orDefault(0),
                from = response?.from.orDefault(0),
                messages = MessageDetail.mapListFromResponse(response?.data.orEmpty()),
                pageSize = response?.pageSize.orDefault(0),
                to = response?.to.orDefault(0),
                recordsTotal = response?.recordsTotal.orDefault(0),
                totalPages = response?.totalPages.orDefault(0),
                isNextPageExists = response?.isNextPageExists.orDefault(false),
            )
        }
    }
}
