/*
 * Lists the states a notification screen can report: two kinds of loading, a fetched list, an item
 * updated or removed at a position, and an error.
 */
package com.welvizo.feature.membership.notification.model

import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel

sealed class NotificationUiState{

        object Loading : NotificationUiState()

        object LoadingList : NotificationUiState()

        class FetchSuccess(val notifications: List<NotificationModel>) : NotificationUiState()

        class UpdateSuccess(val itemPosition:Int,val item: NotificationModel) : NotificationUiState()

        class DeleteSuccess(val itemPosition:Int): NotificationUiState()

        /**
         * onRetryAction defaults to null, so an error can be built without a retry callback.
         */
        class Error (
                val throwable: Throwable,
                val onRetryAction: (()->Unit)? = null
        ) : NotificationUiState()

}
