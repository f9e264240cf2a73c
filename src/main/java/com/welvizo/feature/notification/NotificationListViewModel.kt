package com.welvizo.feature.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.notification.domain.model.DataTableInputForMobile
import com.welvizo.insurer.sdk.notification.domain.model.MessageDetail
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListRequestModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationViewState
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationRequestModel
import com.welvizo.insurer.sdk.notification.domain.usecase.NotificationUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NotificationListViewModel @Inject constructor(
  private val dispatcher: CoroutinesDispatcherProvider,
  private val notificationUseCase: NotificationUseCase,
  private val commonStorage: CommonStorage,
): ViewModel() {

  private val _detailViewState = MutableLiveData<NotificationViewState>()
  val detailViewState: LiveData<NotificationViewState> =
    _detailViewState.toSingleEvent()

  private var loadedNotificationModelList: MutableList<MessageDetail> = mutableListOf()
  private var totalNotificationModelCount: Int = 0

  fun getNotificationList() {
    _detailViewState.postValue(NotificationViewState.Loading)
    viewModelScope.launch {
      // Pages hold 10 items and the offset is how many are already held, so after two pages the
      // next request starts at 20.
      val requestModel = NotificationListRequestModel(DataTableInputForMobile(loadedNotificationModelList.size, 10), commonStorage.policyMemberId.orEmpty())
      val result = withContext(dispatcher.io) { notificationUseCase.getNotificationList(requestModel) }
      if(result.isFailure) {
        _detailViewState.postValue(NotificationViewState.Error(result.exceptionOrNull()))
      } else if(result.isSuccess) {
        result.getOrNull()?.let {
          when (it) {
            is NotificationViewState.Error -> {
              _detailViewState.postValue(NotificationViewState.Error(result.exceptionOrNull()))
            }
            is NotificationViewState.GetNotificationListSucceed -> {
              // The server total replaces the old one on every page, so ableLoadMore follows the
              // latest count.
              totalNotificationModelCount = it.recordsTotal
              loadedNotificationModelList.addAll(it.notificationModelList)
              _detailViewState.postValue(
                NotificationViewState.GetNotificationListSucceed(
                  loadedNotificationModelList, it.recordsTotal, it.messageToShow
                )
              )
            }
            else -> {}
          }
        }
      }
    }
  }

  fun deleteNotificationItem(position: Int) {
    _detailViewState.postValue(NotificationViewState.Updating)
    // Position must be a valid index into the loaded list. The item is read here, before the
    // request, so a bad index throws before anything is sent.
    val item = loadedNotificationModelList[position]
    viewModelScope.launch {
      val result = withContext(dispatcher.io) { notificationUseCase.deleteNotification(item.id) }
      if(result.isFailure) {
        _detailViewState.postValue(NotificationViewState.Error(result.exceptionOrNull()))
      } else if(result.isSuccess) {
        // This reads item.isRead before anything marks it read, so an unread item still lowers the
        // stored count.
        updateUnreadNotificationCount(item)
        loadedNotificationModelList.remove(item)
        // Loaded size and total drop together, so ableLoadMore gives the same answer as before the
        // delete.
        totalNotificationModelCount -= 1
        result.getOrNull()?.let {
          (loadedNotificationModelList.getOrNull(position) as? MessageDetail)?.isRead = true
          _detailViewState.postValue(NotificationViewState.DeleteNotificationItemSucceed(position, it.customDescription))
        }
      }
    }
  }

  fun updateNotificationItem(item: MessageDetail, itemPosition: Int) {
    _detailViewState.postValue(NotificationViewState.Updating)
    viewModelScope.launch {
      val requestModel = UpdateNotificationRequestModel(item.id, item.policyMemberID, item.code, true)
      val result = withContext(dispatcher.io) { notificationUseCase.updateNotification(requestModel) }
      if(result.isFailure) {
        _detailViewState.postValue(NotificationViewState.Error(result.exceptionOrNull()))
      } else if(result.isSuccess) {
        // This must run before isRead is set below, because item may be the same object held in
        // the list.
        updateUnreadNotificationCount(item)
        result.getOrNull()?.let {
          (loadedNotificationModelList[itemPosition] as? MessageDetail)?.isRead = it.isNotificationRead
          _detailViewState.postValue(NotificationViewState.UpdateNotificationItemSucceed(item, it, itemPosition))
        }
      }
    }
  }

  private fun updateUnreadNotificationCount(messageDetail: MessageDetail) {
    // Only unread items lower the stored unread count.
    if (!messageDetail.isRead) {
      notificationUseCase.saveUnreadNotificationCount(notificationUseCase.getNotificationCount() - 1)
    }
  }

  /**
   * With the list empty, the next getNotificationList call asks from offset 0.
   */
  fun refreshLoadNotifications() {
    totalNotificationModelCount = 0
    loadedNotificationModelList.clear()
  }

  fun storePrefDataBeforeNavigateClaim() {
    commonStorage.putIsFromNotification(true)
  }

  fun storePrefDataBeforeNavigateRequestLog(fromNotPolicyMemberID: Int) {
    commonStorage.putIsFromNotification(true)
    commonStorage.putFromNotPolicyMemberId(fromNotPolicyMemberID)
  }

  /**
   * With 25 in total and 20 loaded this is true; once 25 are held it is false.
   */
  fun ableLoadMore(): Boolean {
    return loadedNotificationModelList.count() < totalNotificationModelCount
  }
}
