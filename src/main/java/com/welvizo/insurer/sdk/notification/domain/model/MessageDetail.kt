/*
 * Domain model for one notification message, built from a response whose fields may all be null.
 * Each missing field gets a default, and mapListFromResponse converts a whole response list the
 * same way. The class passes its id to BaseModel, and duplicate returns a data-class copy. isRead
 * is the only var, so callers can change read state on an instance.
 */
package com.welvizo.insurer.sdk.notification.domain.model

import com.welvizo.insurer.sdk.notification.data.network.model.response.MessageDetailResponse
import com.welvizo.lib.core.base.BaseModel

import io.reactivex.Observable

data class MessageDetail(
    val policyMemberID: Int,
    val parentNotificationMessagesID: Int,
    val message: String,
    val title: String,
    val body: String,
    val code: String,
    var isRead: Boolean,
    val id: Int,
    val createdBy: String,
    val createdTime: String,
    val modifiedBy: String,
    val modifiedTime: String,
    val policyMemberCode: String,
    val nric: String,
    val policyMemberName: String
) : BaseModel(id) {

    /**
     * All fields are strings, ints or a Boolean, so changing isRead on the copy leaves the
     * original unchanged.
     */
    override fun duplicate(): MessageDetail = this.copy()

    companion object {

        // region from response

        private fun getMessageDetailFromResponse(response: MessageDetailResponse): MessageDetail {
            val policyMemberID = response.policyMemberID ?: 0
            val parentNotificationMessagesID = response.parentNotificationMessagesID ?: 0
            val message = response.message ?: ""
            val title = response.title ?: ""
            val body = response.body ?: ""
            val code = response.code ?: ""
            val isRead = response.isRead ?: false
            // Example: a response with every field null yields id -1, both member IDs 0, isRead
            // false and empty strings.
            val id = response.id ?: -1
            val createdBy = response.createdBy ?: ""
            val createdTime = response.createdTime ?: ""
            val modifiedBy = response.modifiedBy ?: ""
            val modifiedTime = response.modifiedTime ?: ""
            val policyMemberCode = response.policyMemberCode ?: ""
            val nric = response.nric ?: ""
            val policyMemberName = response.policyMemberName ?: ""

            return MessageDetail(policyMemberID, parentNotificationMessagesID,
                    message, title, body, code, isRead, id, createdBy, createdTime, modifiedBy, modifiedTime,
                    policyMemberCode, nric, policyMemberName)
        }

        // Runs synchronously on the caller's thread because no scheduler is set. So subscribe
        // assigns result before the return. toList emits once even for an empty input, giving an
        // empty list.
        fun mapListFromResponse(listResponse: List<MessageDetailResponse>): List<MessageDetail> {
            var result: List<MessageDetail> = emptyList()
            Observable.fromIterable(listResponse)
                    .map { getMessageDetailFromResponse(it) }
                    .toList()
                    .toObservable()
                    .subscribe { result = it }

            return result
        }

        // endregion
    }
}
