package com.welvizo.feature.membership.notification.model

import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel

/** Holder for notifications to check for pagination requests. */
data class ListNotificationHolderModel(
    val notifications: MutableList<NotificationModel> ,
    val totalItems:Int,
    val isShowingProgress:Boolean = false

){

    /**
     * False when every item up to totalItems is held, or while isShowingProgress is true.
     */
    fun ableToLoadMore():Boolean{
        return if (notifications.size < totalItems) !isShowingProgress else false
    }

}
