/*
 * Update request for one notification; unlike the list request, policyMemberID is an Int here.
 */
package com.welvizo.insurer.sdk.notification.domain.model

data class UpdateNotificationRequestModel(
    val id: Int,
    val policyMemberID: Int,
    val code: String,
    val isRead: Boolean,
)
