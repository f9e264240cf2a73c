/*
 * Checks how the notification list mapper maps the new-messages block, parsed with the shared
 * Moshi instance, including the defaults for fields missing from an entry.
 */
package com.welvizo.insurer.sdk.notification

import com.welvizo.insurer.sdk.notification.data.mapper.NotificationListResponseMapper
import com.welvizo.insurer.sdk.notification.data.network.model.response.NotificationListApiResponse
import com.welvizo.lib.core.deps.SharedCoreProviderModule
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationListMapperTest {

    @Test
    fun newMessagesMapWithDefaultsForMissingFields() {
        val response = SharedCoreProviderModule.providesNb2bMoshi().adapter(NotificationListApiResponse::class.java).fromJson(
            """{"statusCode":200,"statusDescription":"OK","data":{"newMessages":{"recordsTotal":12,"isNextPageExists":true,
              "data":[{"id":5,"title":"Claim Approved","isRead":true,"policyMemberID":7},{"title":"Claim Submitted"}]},
              "pastMessages":{"data":[{"id":1}]}}}"""
        )!!

        // Only newMessageModel is checked here. pastMessages is parsed but not asserted.
        val model = NotificationListResponseMapper().map(response)

        assertEquals("OK", model.statusDescription)
        // recordsTotal 12 and isNextPageExists come from the new-messages block, not from its
        // two-entry list.
        assertEquals(12, model.newMessageModel.recordsTotal)
        assertEquals(true, model.newMessageModel.isNextPageExists)
        // A message without an id maps to -1.
        assertEquals(listOf(5, -1), model.newMessageModel.messages.map { it.id })
        // A missing isRead becomes false.
        assertEquals(listOf(true, false), model.newMessageModel.messages.map { it.isRead })
        // A missing policyMemberID becomes 0.
        assertEquals(listOf(7, 0), model.newMessageModel.messages.map { it.policyMemberID })
    }
}
