/*
 * Pairs a list of notifications with a NotificationPagerModel value; both are required.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class ListNotificationsModel (
    val data : List<NotificationModel>,
    val page: NotificationPagerModel

)
