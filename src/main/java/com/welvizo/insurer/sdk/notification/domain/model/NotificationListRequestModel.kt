/*
 * Notification list query made of data-table paging input and a string policy member ID.
 */
package com.welvizo.insurer.sdk.notification.domain.model

data class NotificationListRequestModel(
    val dataTableInputForMobile: DataTableInputForMobile,
    val policyMemberID: String,
)
