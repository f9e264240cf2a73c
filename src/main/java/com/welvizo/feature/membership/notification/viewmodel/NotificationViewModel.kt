/*
 * Loads notifications page by page and lets the user delete them or mark them as read. Calls to
 * the use cases run on the io dispatcher, and each outcome is posted to notificationUiState as
 * loading, success or error states. All methods share one ListNotificationHolderModel, and most
 * writes to it happen while holding the view model's lock. Delete and update remember which item
 * sat at the given position before the request. They change the list only if that same item is
 * still there afterwards. refreshLoadNotifications empties the model, so the next plain
 * getNotificationList call starts again at page 1.
 */
package com.welvizo.feature.membership.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.membership.notification.model.ListNotificationHolderModel
import com.welvizo.feature.membership.notification.model.NotificationUiState
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.ListNotificationsModel
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.DeleteNotificationUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.GetNotificationsUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.UpdateNotificationUseCase
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val updateNotificationUseCase: UpdateNotificationUseCase,
    private val deleteNotificationUseCase: DeleteNotificationUseCase,
    private val localStorage: Nb2bLocalStorage,
    private val appConfigModel: Nb2bAppConfigModel
) : ViewModel() {
    private val _notificationUiState = MutableLiveData<NotificationUiState>()
    val notificationUiState: LiveData<NotificationUiState> = _notificationUiState.toSingleEvent()

    fun getNotificationList(isReloadCurrentPage: Boolean = false) {
        // Page number example with PAGE_SIZE 10: with 20 items held, currentPage is 2, so a reload
        // asks for page 2 and a normal load asks for page 3. With 15 items, currentPage is
        // ceil(1.5) = 2, so a reload fetches the partial page 2 again. With an empty list, a
        // reload asks for page 0 and a normal load asks for page 1.
        var page = 1
        if (isReloadCurrentPage) {
            page = currentPage()
        } else {
            page += currentPage()
        }
        // The io coroutine also rewrites the model, so the progress flag is set under the same
        // lock.
        synchronized(this) {
            listNotificationsModel = listNotificationsModel.copy(
                notifications = listNotificationsModel.notifications,
                totalItems = listNotificationsModel.totalItems,
                isShowingProgress = true
            )
        }

        _notificationUiState.postValue(NotificationUiState.LoadingList)
        viewModelScope.launch(dispatcher.io) {
            when (val result = getNotificationsUseCase(page, PAGE_SIZE)) {
                is BaseStateResult.Success -> {
                    updateNotificationList(isReloadCurrentPage, result.data)
                    _notificationUiState.postValue(NotificationUiState.FetchSuccess(listNotificationsModel.notifications))
                }
                is BaseStateResult.Error -> {
                    synchronized(this@NotificationViewModel) {
                        listNotificationsModel = listNotificationsModel.copy(
                            notifications = listNotificationsModel.notifications,
                            totalItems = listNotificationsModel.totalItems,
                            isShowingProgress = false
                        )
                    }
                    // Retry passes the same argument, so a failed reload is reloaded again.
                    _notificationUiState.postValue(NotificationUiState.Error(result.reason) {
                        getNotificationList(isReloadCurrentPage)
                    })
                }
            }
        }
    }

    /**
     * New items are appended to the existing mutable list in place, and totalItems is taken from
     * the server's page info. On a reload the page overlaps items already held. For example, with
     * 15 items held, reloading page 2 appends items 11 to 20, and distinctBy on id brings the list
     * back to 20 items.
     */
    @Synchronized
    private fun updateNotificationList(isNeedFilter: Boolean, newList: ListNotificationsModel) {
        val notificationItems = listNotificationsModel.notifications
        notificationItems.addAll(newList.data)
        if (isNeedFilter) {
            // A reloaded page can repeat items already in the list; keep the first of each id
            val uniqueNotifications = notificationItems.distinctBy { it.id }
            listNotificationsModel = listNotificationsModel.copy(
                notifications = uniqueNotifications.toMutableList(),
                totalItems = newList.page.totalItems,
                isShowingProgress = false
            )
        } else {
            listNotificationsModel = listNotificationsModel.copy(
                notifications = notificationItems,
                totalItems = newList.page.totalItems,
                isShowingProgress = false
            )
        }
    }

    fun deleteNotificationItem(position: Int) {
        _notificationUiState.postValue(NotificationUiState.Loading)
        // The item is read on the caller's thread before the request starts, so a position out of
        // range throws before any network call. The item object is kept for the identity check
        // made after the request.
        val notification = listNotificationsModel.notifications[position]
        viewModelScope.launch(dispatcher.io) {
            when (val result = deleteNotificationUseCase(notification.id)) {
                is BaseStateResult.Success -> {
                    val removed = synchronized(this@NotificationViewModel) {
                        val currentList = listNotificationsModel.notifications
                        // The list may have changed while the request ran, through a refresh, a
                        // reload or another delete. If a different object now sits at this
                        // position, nothing is removed locally and no DeleteSuccess is posted.
                        if (currentList.getOrNull(position) === notification) {
                            currentList.removeAt(position)
                            listNotificationsModel = ListNotificationHolderModel(
                                notifications = currentList,
                                totalItems = listNotificationsModel.totalItems - 1
                            )
                            true
                        } else {
                            false
                        }
                    }
                    if (removed) {
                        _notificationUiState.postValue(NotificationUiState.DeleteSuccess(position))
                    }
                }
                is BaseStateResult.Error -> {
                    _notificationUiState.postValue(NotificationUiState.Error(result.reason) {
                        // Retry passes the same position again, so it acts on whatever item sits
                        // there when it runs.
                        deleteNotificationItem(position)
                    })
                }
            }
        }
    }

    fun updateNotificationItem(itemPosition: Int) {
        _notificationUiState.postValue(NotificationUiState.Loading)
        // As with delete, the item is captured up front so that a list changed in the meantime is
        // not overwritten.
        val notification = listNotificationsModel.notifications[itemPosition]
        viewModelScope.launch(dispatcher.io) {
            when (val result =
                updateNotificationUseCase.invoke(notification.id, STATUS_READ)) {
                is BaseStateResult.Success -> {
                    val replaced = synchronized(this@NotificationViewModel) {
                        val currentList = listNotificationsModel.notifications
                        if (currentList.getOrNull(itemPosition) === notification) {
                            // The server's returned notification replaces the old one in place,
                            // and totalItems is left unchanged.
                            currentList[itemPosition] = result.data
                            true
                        } else {
                            false
                        }
                    }
                    if (replaced) {
                        _notificationUiState.postValue(
                            NotificationUiState.UpdateSuccess(
                                itemPosition,
                                result.data
                            )
                        )
                    }
                }
                is BaseStateResult.Error -> {
                    _notificationUiState.postValue(NotificationUiState.Error(result.reason) {
                        updateNotificationItem(itemPosition)
                    })
                }
            }
        }
    }

    @Synchronized
    fun refreshLoadNotifications() {
        listNotificationsModel = ListNotificationHolderModel(
            notifications = ArrayList(),
            totalItems = 0
        )
    }

    private fun currentPage(): Int {
        // Rounds up, so a partly filled last page still counts as a page.
        return ceil(listNotificationsModel.notifications.size.toDouble() / PAGE_SIZE).toInt()
    }

    fun ableLoadMore(): Boolean {
        return listNotificationsModel.ableToLoadMore()
    }

    fun shouldShowOtpScreen(): Boolean {
        // The OTP screen is needed only when the feature flag is on and local storage reports that
        // OTP is not yet validated.
        return appConfigModel.enableOtpForFeature && !localStorage.isOTPValidated()
    }

    /**
     * The model object is replaced as a whole under the lock, but its notifications list is also
     * changed in place by the update, delete and append steps.
     */
    private var listNotificationsModel = ListNotificationHolderModel(
        notifications = ArrayList(),
        totalItems = 0
    )

    companion object {
        // Used both as the request size and in the page arithmetic, so changing it also changes
        // which page number a given count of held items maps to.
        private const val PAGE_SIZE = 10
        // Sent as the new status when an item is marked as read.
        const val STATUS_READ = "read"
    }
}
