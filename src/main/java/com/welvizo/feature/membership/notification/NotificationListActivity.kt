/*
 * Shows the user's notifications as a paged list. Pages and item changes go through
 * NotificationViewModel, and the screen redraws from the states it posts on notificationUiState.
 * Tapping an unread item asks the view model to mark it read, and navigation follows on
 * UpdateSuccess; tapping a read item navigates at once. Swiping a row reveals a delete button, and
 * a confirmed delete comes back as DeleteSuccess. The visibility of progressLoadMore doubles as
 * the in-flight flag for paging: it is set when a page is requested and cleared by every result
 * state.
 */
package com.welvizo.feature.membership.notification

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ActivityNotificationListV4Binding
import com.welvizo.feature.membership.notification.adapter.NotificationAdapter
import com.welvizo.feature.membership.notification.adapter.NotificationHandler
import com.welvizo.feature.membership.notification.enum_.NotificationTypeEnum.*
import com.welvizo.feature.membership.notification.enum_.notificationTypeEnumValueOf
import com.welvizo.feature.membership.notification.model.NotificationUiState
import com.welvizo.feature.membership.notification.viewmodel.NotificationViewModel
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.welvizo.lib.core.ui.HeaderView
import com.welvizo.lib.core.ui.SpaceItemDecoration
import com.welvizo.lib.core.ui.setEndlessScrollListener
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.widgets.swipereveal.SwipeRevealHelper
import com.da.lib.navigation.FeatureClaimNb2bNavigator
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationListActivity : Hilt_NotificationListActivity() {

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    private lateinit var viewBinding: ActivityNotificationListV4Binding
    private val viewModel: NotificationViewModel by viewModels()

    /**
     * The status check ignores case, so "READ" and "Read" both count as read. Unread items go
     * through updateNotificationItem, and checkNavigateAfterUpdate then runs from the
     * UpdateSuccess branch with the item that state carries.
     */
    private val messageAdapter by lazy {
        NotificationAdapter(object : NotificationHandler {
            override fun onItemClicked(item: NotificationModel, itemPosition: Int) {
                if (!item.status.equals("read", ignoreCase = true)) {
                    viewModel.updateNotificationItem(itemPosition)
                } else {
                    checkNavigateAfterUpdate(item)
                }
            }
        })
    }

    /**
     * viewBinding is read only when the listener is called, not when it is created, so the
     * listener must not fire before onCreate inflates the binding. hasMoreDataAndNotLoading
     * returns false while progressLoadMore is shown, which keeps repeated scroll events from
     * requesting the same page twice.
     */
    private val notificationEndlessScrollListener = object : EndlessScrollListener {
        override fun getLastVisibleItemPosition(): Int =
            (viewBinding.rvNotifications.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        override fun loadMoreData() {
            viewModel.getNotificationList()
            viewBinding.progressLoadMore.isVisible = true
        }

        override fun hasMoreDataAndNotLoading(): Boolean =
            viewModel.ableLoadMore() && !viewBinding.progressLoadMore.isVisible
    }

    /**
     * The binding must be inflated before the header, observers and RecyclerView setup, because
     * all three read viewBinding. The observer is registered before the first page is requested,
     * so the first states the view model posts are handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityNotificationListV4Binding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupHeader()
        initViewModel()
        initViews()

        viewModel.refreshLoadNotifications()
        viewModel.getNotificationList()
    }

    private fun setupHeader() {
        viewBinding.headerView.bind(
            title = getString(R.string.nb2b_title_notifications),
            onBackClick = {
                onBackPressed()
            }
        )
    }

    private fun initViews() {
        viewBinding.rvNotifications.adapter = messageAdapter
        viewBinding.rvNotifications.addItemDecoration(SpaceItemDecoration(this))
        viewBinding.rvNotifications.setEndlessScrollListener(notificationEndlessScrollListener)
        viewBinding.rvNotifications.isNestedScrollingEnabled = false

        // The helper builds one delete button for each swiped row and passes the row position to
        // the confirmation dialog. It only reacts to swipes once the ItemTouchHelper below
        // attaches it to the list.
        val swipeRevealHelper = object : SwipeRevealHelper(this, viewBinding.rvNotifications) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder?,
                underlayButtons: java.util.ArrayList<UnderlayButton>
            ) {
                underlayButtons.add(UnderlayButton(
                    text = getString(R.string.action_delete),
                    imageResId = R.drawable.ic_trash,
                    bgColor = ContextCompat.getColor(this@NotificationListActivity, R.color.color_red_bg),
                    textColor = ContextCompat.getColor(this@NotificationListActivity, R.color.color_delete_red),
                    onClick = { position ->
                        showDeleteConfirmDialog(position)
                    }
                ))
            }
        }

        val itemTouchHelper = ItemTouchHelper(swipeRevealHelper)
        itemTouchHelper.attachToRecyclerView(viewBinding.rvNotifications)
    }

    /**
     * The position is passed to the view model unchanged, and only the positive action calls
     * deleteNotificationItem.
     */
    private fun showDeleteConfirmDialog(position: Int) {
        showFeatureDialog(
            message = getString(R.string.common_msg_delete_confirm),
            cancelable = true,
            positiveText = getString(R.string.common_ok),
            positiveAction = {
                viewModel.deleteNotificationItem(position)
            }
        )
    }

    private fun initViewModel() {
        viewModel.notificationUiState.observe(this) {
            when (it) {
                // While further pages exist, only the bottom spinner is shown so the rows already
                // loaded stay visible. For example, a first load with no pages left to fetch shows
                // the full-screen progress instead.
                NotificationUiState.LoadingList -> if (viewModel.ableLoadMore()) {
                    viewBinding.progressLoadMore.isVisible = true
                } else {
                    showProgress()
                }
                NotificationUiState.Loading -> showProgress()
                is NotificationUiState.Error -> {
                    hideProgress()
                    viewBinding.progressLoadMore.isVisible = false
                    handleError(it.throwable, viewBinding.root, onRetryAction = it.onRetryAction)
                }
                is NotificationUiState.FetchSuccess -> {
                    hideProgress()
                    viewBinding.progressLoadMore.isVisible = false
                    // A fetch result replaces the adapter contents, and an empty result shows the
                    // no-notifications text.
                    messageAdapter.submitList(it.notifications)
                    viewBinding.tvNoNotifications.isVisible = it.notifications.isEmpty()
                }
                is NotificationUiState.DeleteSuccess -> {
                    hideProgress()
                    viewBinding.progressLoadMore.isVisible = false
                    messageAdapter.notifyItemRemoved(it.itemPosition)
                    // Removing a row can leave the end of the list on screen without any scroll,
                    // and the scroll listener would not fire, so more items are requested here. The
                    // current page is reloaded, since the rows after the deleted one moved up.
                    if (isLastItemVisible() && viewModel.ableLoadMore() && !viewBinding.progressLoadMore.isVisible) {
                        viewModel.getNotificationList(isReloadCurrentPage = true)
                    }
                }
                is NotificationUiState.UpdateSuccess -> {
                    hideProgress()
                    viewBinding.progressLoadMore.isVisible = false
                    // The row is redrawn in place so its read status updates, and then the
                    // navigation rule runs on the item from the state.
                    messageAdapter.notifyItemChanged(it.itemPosition)
                    checkNavigateAfterUpdate(it.item)
                }
            }
        }
    }

    /**
     * The item's title picks the destination. Claim types pass categoryIdentifier as the claim id.
     * shouldShowOtpScreen chooses between the OTP registration screen and claim detail. The cast
     * to FeatureClaimNb2bNavigator throws ClassCastException if the injected navigator is not that
     * type. Log types open the log list, and any other type leaves the user on this screen.
     */
    private fun checkNavigateAfterUpdate(itemModel: NotificationModel) {
        when (notificationTypeEnumValueOf(itemModel.title)) {
            CLAIM_SUBMITTED, CLAIM_UPDATE, SUBMIT_CLAIM, CLAIM_REMINDER, SETTLEMENT_EMAIL, REJECTED_EMAIL -> {
                val extras = mapOf(
                    "KEY_CLAIM_UUID" to itemModel.categoryIdentifier,
                    "KEY_SOURCE_SCREEN" to "notification_screen"
                )

                if (viewModel.shouldShowOtpScreen()) {
                    insurerNavigator.openFeatureRegisterOTPScreen(this, extras)
                } else {
                    (insurerNavigator as FeatureClaimNb2bNavigator).openClaimDetailScreen(this, extras, isFinishSource = true)
                }
            }
            LOG_APPROVED, LOG_SUBMITTED, LOG_DECLINED -> {
                insurerNavigator.openLogListScreen(this, true)
            }
            else -> {} // do nothing
        }
    }

    /**
     * findLastCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is
     * fully visible, which gives false for a non-empty list. With 10 items, a last fully visible
     * position of 9 gives 9 >= 9, which is true, and a position of 7 gives false. An empty list
     * counts as fully visible.
     */
    private fun isLastItemVisible(): Boolean {
        val endlessLayoutManager = viewBinding.rvNotifications.layoutManager as LinearLayoutManager
        val itemPosition = endlessLayoutManager.findLastCompletelyVisibleItemPosition()
        val currentListSize = messageAdapter.itemCount

        return if (currentListSize != 0) itemPosition >= currentListSize - 1 else true
    }
}
