/*
 * Holds one message record read from JSON. Every property is nullable and defaults to null, so
 * JSON that lacks any key still yields an object.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonClass

/**
 * Moshi's codegen pairs this class with MessageDetailResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class MessageDetailResponse (
    val policyMemberID: Int? = null,
    val parentNotificationMessagesID: Int? = null,
    val message: String? = null,
    val title: String? = null,
    val body: String? = null,
    val code: String? = null,
    val isRead: Boolean? = null,
    val id: Int? = null,
    val createdBy: String? = null,
    val createdTime: String? = null,
    val modifiedBy: String? = null,
    val modifiedTime:String? = null,
    val policyMemberCode: String? = null,
    val nric: String? = null,
    val policyMemberName: String? = null
)
