/*
 * Displays a paged list of notifications in which tapping an item updates it through the view
 * model and may open a claim or request-log screen, and swiping an item reveals a delete action
 * behind a confirmation dialog. onCreate inflates the binding, binds the header, subscribes to
 * viewModel.detailViewState, configures the RecyclerView and then issues the first requests. Every
 * outcome comes back through that one observer, which sets the progress indicators, updates the
 * adapter, shows toasts and decides on navigation. The visibility of progressLoadMore is shared
 * state: the scroll listener reads it as an in-flight flag, and every terminal state clears it.
 */
package com.welvizo.feature.notification

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.notification.adapter.NotificationAdapter
import com.welvizo.feature.notification.databinding.ActivityNotificationListBinding
import com.welvizo.feature.membership.notification.enum_.NotificationTypeEnum
import com.welvizo.feature.membership.notification.enum_.notificationTypeEnumValueOf
import com.welvizo.insurer.sdk.notification.domain.model.MessageDetail
import com.welvizo.insurer.sdk.notification.domain.model.NotificationViewState
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationModel
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.welvizo.lib.core.ui.HeaderView
import com.welvizo.lib.core.ui.SpaceItemDecoration
import com.welvizo.lib.core.ui.setEndlessScrollListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationListActivity : Hilt_NotificationListActivity() {

    private val viewModel: NotificationListViewModel by viewModels()

    /**
     * Created on first access in initViews. A tap passes the item and its position to the view
     * model, and the answer returns as UpdateNotificationItemSucceed in the observer.
     */
    private val messageAdapter by lazy {
        NotificationAdapter ({ item, position ->
            viewModel.updateNotificationItem(item, position)
        })
    }

    /**
     * Assigned in onCreate before any listener or observer reads it.
     */
    lateinit var viewBinding: ActivityNotificationListBinding

    /**
     * The listener methods read viewBinding only when called, so building this object before
     * onCreate does not touch the unassigned binding.
     */
    private val notificationEndlessScrollListener: EndlessScrollListener =
        object : EndlessScrollListener {
            override fun getLastVisibleItemPosition(): Int {
                val layoutManager = viewBinding.rvNotifications.layoutManager as LinearLayoutManager
                return layoutManager.findLastVisibleItemPosition()
            }

            // A request is made only when a connection is available. Showing the footer spinner
            // makes hasMoreDataAndNotLoading return false until a result or error state hides it
            // again, which blocks duplicate page requests while scrolling.
            override fun loadMoreData() {
                doOnConnectionAvailable {
                    viewModel.getNotificationList()
                    viewBinding.progressLoadMore.isVisible = true
                }
            }

            override fun hasMoreDataAndNotLoading(): Boolean {
                // The spinner's visibility serves as the loading flag, so any path that forgets to
                // hide it stops further paging.
                return viewModel.ableLoadMore() && !viewBinding.progressLoadMore.isVisible
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityNotificationListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The observer and the views are set up before the requests below are issued.
        setupHeader()
        initViewModel()
        initViews()

        viewModel.refreshLoadNotifications()
        viewModel.getNotificationList()
    }

    private fun setupHeader() {
        viewBinding.headerView.bind(
            title = getString(R.string.title_notifications),
            onBackClick = { onBackPressed() }
        )
    }

    private fun initViews() {
        viewBinding.rvNotifications.adapter = messageAdapter
        viewBinding.rvNotifications.addItemDecoration(
            SpaceItemDecoration(
                this@NotificationListActivity,
                paddingBottomLastItem = false
            )
        )
        // Requests the next page as the user scrolls toward the end of the list.
        viewBinding.rvNotifications.setEndlessScrollListener(notificationEndlessScrollListener)
        viewBinding.rvNotifications.isNestedScrollingEnabled = false

        // Swipe an item to reveal a delete button that asks for confirmation
        ItemTouchHelper(object : com.welvizo.lib.core.widgets.swipereveal.SwipeRevealHelper(
            this,
            viewBinding.rvNotifications
        ) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder?,
                underlayButtons: ArrayList<com.welvizo.lib.core.widgets.swipereveal.SwipeRevealHelper.UnderlayButton>
            ) {
                underlayButtons.add(
                    com.welvizo.lib.core.widgets.swipereveal.SwipeRevealHelper.UnderlayButton(
                        getString(R.string.action_delete),
                        R.drawable.ic_trash,
                        ContextCompat.getColor(this@NotificationListActivity, R.color.color_red_bg),
                        ContextCompat.getColor(
                            this@NotificationListActivity,
                            R.color.color_delete_red
                        )
                    ) { pos ->
                        val msg =
                            getString(R.string.common_msg_delete_confirm)
                        // The item at pos is deleted only on the positive button. Cancelling
                        // leaves the list and the view model untouched.
                        showWarningDialog(
                            message = msg,
                            isCancelable = true,
                            onPositiveButtonClick = {
                                viewModel.deleteNotificationItem(pos)
                            }
                        )
                    }
                )
            }
        }).attachToRecyclerView(viewBinding.rvNotifications)
    }

    private fun initViewModel() {
        viewModel.detailViewState.observe(this) { state ->
            when (state) {
                is NotificationViewState.Loading -> {
                    // When more pages are available, the small footer spinner is shown instead of
                    // the full-screen progress, so a page load does not block the list.
                    if (viewModel.ableLoadMore()) {
                        viewBinding.progressLoadMore.isVisible = true
                    } else {
                        showProgress()
                    }
                }
                is NotificationViewState.Updating -> {
                    showProgress()
                }
                is NotificationViewState.Error -> {
                    // Both indicators are cleared so that a later scroll can retry. The error's
                    // call-to-action also retries by fetching the list again.
                    hideProgress()
                    viewBinding.progressLoadMore.isVisible = false
                    state.throwable?.let { throwable ->
                        handleError(throwable, doOnCtaClick = {
                            viewModel.getNotificationList()
                        })
                    }
                }
                is NotificationViewState.GetNotificationListSucceed -> {
                    hideProgress()
                    viewBinding.progressLoadMore.isVisible = false

                    // The adapter receives the whole list in one submission, and the empty-state
                    // text shows only when that list has no items.
                    messageAdapter.submitList(state.notificationModelList)
                    viewBinding.tvNoNotifications.isVisible =
                        state.notificationModelList.isEmpty()
                }
                is NotificationViewState.DeleteNotificationItemSucceed -> {
                    hideProgress()
                    viewBinding.progressLoadMore.isVisible = false

                    // Only the removal at that position is signalled and no new list is submitted,
                    // so the adapter's data must already lack the deleted item for the rows to
                    // line up.
                    messageAdapter.notifyItemRemoved(state.itemPosition)
                    showToast(state.description)
                }
                is NotificationViewState.UpdateNotificationItemSucceed -> {
                    hideProgress()
                    viewBinding.progressLoadMore.isVisible = false

                    messageAdapter.notifyItemChanged(state.itemPosition)
                    // Navigation is decided only after the updated row has been redrawn.
                    checkNavigateAfterUpdate(state.itemModel, state.updatedModel)
                }
            }
        }
    }

    private fun checkNavigateAfterUpdate(
        itemModel: MessageDetail,
        updatedModel: UpdateNotificationModel
    ) {
        // The notification type is worked out from the item's title text, and titles that match
        // none of the listed types fall into the else branch without navigating.
        val notiType = notificationTypeEnumValueOf(itemModel.title)
        when (notiType) {
            NotificationTypeEnum.CLAIM_SUBMITTED,
            NotificationTypeEnum.CLAIM_UPDATE,
            NotificationTypeEnum.SUBMIT_CLAIM,
            NotificationTypeEnum.CLAIM_REMINDER,
            NotificationTypeEnum.SETTLEMENT_EMAIL,
            NotificationTypeEnum.REJECTED_EMAIL -> {
                // Both ids must be positive to open the claim. For example, a response with
                // updatedModel.id = 0 shows the "claim deleted" toast instead of navigating.
                if (updatedModel.id > 0 && itemModel.id > 0) {
                    val claimBundle: Map<String, Any> = mapOf(
                        "KEY_CLAIM_ID" to updatedModel.id,
                        "KEY_CLAIM_IS_INPATIENT" to updatedModel.isInpatient,
                        "NEXT_NAVIGATE_DESTINATION" to "CLAIM_LIST"
                    )
                    // Preferences are stored before leaving this screen. Because the source is not
                    // finished, Back returns to this list.
                    viewModel.storePrefDataBeforeNavigateClaim()
                    navigator.openClaimDetailScreen(
                        sourceScreen = this,
                        extraMap = claimBundle,
                        isFinishSource = false
                    )
                } else {
                    showToast(getString(R.string.msg_claim_deleted))
                }
            }
            NotificationTypeEnum.LOG_APPROVED,
            NotificationTypeEnum.LOG_SUBMITTED -> {
                // With an id of 0 or below, nothing happens: there is no toast and no navigation.
                if (itemModel.id > 0) {
                    viewModel.storePrefDataBeforeNavigateRequestLog(
                        fromNotPolicyMemberID = itemModel.policyMemberID
                    )
                    navigator.openRequestLogScreen(
                        sourceScreen = this,
                        finishSource = false
                    )
                }
            }
            else -> {}
        }
    }
}
