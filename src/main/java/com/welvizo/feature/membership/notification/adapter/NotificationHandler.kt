/*
 * Receives a tapped notification row's model and its adapter position.
 */
package com.welvizo.feature.membership.notification.adapter

import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel

internal interface NotificationHandler {
    fun onItemClicked(item: NotificationModel, itemPosition: Int)
}
