package com.welvizo.feature.membership.notification.model

import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel

/** Holder for notifications to check for pagination requests. */
data class ListNotificationHolderModel(
    val notifications: List<NotificationModel> ,
    val totalItems:Int,
    val loading:Boolean = false

){

    /**
     * False when every item up to totalItems is held, or while loading is true.
     */
    fun ableToLoadMore():Boolean{
        return if (notifications.size < totalItems) !loading else false
    }

}
