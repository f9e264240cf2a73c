/*
 * Shows the request logs in a scrolling list and reloads them with loadRequestLogs(true) when the
 * screen opens, when a submitted log returns RESULT_OK, and when the selected dependent changes.
 * onCreate connects the adapter, endless scrolling, header and observers, then starts the first
 * load. The view model's logViewState then drives the progress indicator, list contents, empty
 * message and errors. The header shows the selected dependent from the view model's local storage,
 * so bindHeader runs again whenever the dependent changes.
 */
package com.da.b2b.feature.claim

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.welvizo.lib.core.ui.setEndlessScrollListener
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.callPhoneTo
import com.da.b2b.feature.claim.adapter.LogAdapter
import com.da.b2b.feature.claim.adapter.listener.RequestLogHandler
import com.da.b2b.feature.claim.databinding.PhoenixActivityLogListScreenBinding
import com.da.b2b.feature.claim.model.LogListUiState
import com.da.b2b.feature.claim.viewmodel.LogsListViewModel
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.claim.domain.model.SimpleLogModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LogListScreenActivity : Hilt_LogListScreenActivity() {
    private lateinit var binding: PhoenixActivityLogListScreenBinding
    private val logsListViewModel: LogsListViewModel by viewModels()

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    /**
     * Created lazily, on first access when onCreate assigns it to the RecyclerView.
     */
    private val logAdapter: LogAdapter by lazy {
        LogAdapter(object : RequestLogHandler {
            override fun onItemClicked(model: SimpleLogModel) {
                // Clicks on log items are ignored.
            }
        })
    }

    override fun getAnalyticScreenName(): String {
        return "LOGs"
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Only RESULT_OK triggers a reload; any other result code
     * leaves the list unchanged.
     */
    private val submitResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            logsListViewModel.loadRequestLogs(true)
        }
    }

    /**
     * The binding is read only when these methods run, after onCreate has assigned it.
     */
    private val logsEndlessScrollListener = object : EndlessScrollListener {
        override fun getLastVisibleItemPosition(): Int {
            // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager; any
            // other manager throws ClassCastException here.
            return with(binding.rvRequestLogs) {
                (this.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        }

        override fun loadMoreData() {
            // Called without the true argument, unlike the opening, submit and dependent-change
            // loads.
            logsListViewModel.loadRequestLogs()
        }

        // Whether another page is requested depends entirely on the view model's ableLoadMore().
        override fun hasMoreDataAndNotLoading(): Boolean {
            return logsListViewModel.ableLoadMore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoenixActivityLogListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvRequestLogs.adapter = logAdapter
        // The adapter is attached first, so the scroll listener always works against a populated
        // RecyclerView.
        binding.rvRequestLogs.setEndlessScrollListener(logsEndlessScrollListener)
        bindHeader()
        setupObservers()
        // Observers are registered before this first load, so its Loading, Content or Error states
        // reach the UI.
        logsListViewModel.loadRequestLogs(true)
        binding.fabRequestLog.setOnClickListener {
            // The launcher is passed along so that a RESULT_OK return triggers the reload in
            // submitResultLauncher.
            insurerNavigator.openSubmitRequestLOGScreen(this, false, submitResultLauncher)
        }
    }

    private fun bindHeader() {
        binding.headerView.let {
            it.bind(
                title = getString(R.string.phoenix_request_log_title),
                rightIcon = R.drawable.ic_help,
                onBackClick = {
                    finish()
                },
                onRightIconClick = {
                    showInfoDialog()
                },
                false
            )

            // The dependent name and whether its icon is enabled both come from
            // getUserHolderModel(). Tapping the icon opens dependent selection, passing the
            // REQUEST_LOG feature code.
            binding.dependantView.let {
                it.bind(
                    dependentName = logsListViewModel.localStorage.getUserHolderModel().selectedGivenName,
                    iconEnable = logsListViewModel.localStorage.getUserHolderModel().hasDependent(),
                    onIconClick = {
                        insurerNavigator.openSelectDependentScreen(
                            this@LogListScreenActivity,
                            false,
                            mapOf(
                                "DESTINATION_FEATURE_CODE" to FeatureEnum.REQUEST_LOG.featureCode
                            )
                        )
                    }
                )
            }
        }
    }

    private fun showInfoDialog() {
        // The same hotline value fills the dialog message and is the number dialled by the
        // positive action.
        val hotLine = logsListViewModel.getHotLine()
        showFeatureDialog(
            title = getString(R.string.phoenix_request_log_dialog_title),
            message = getString(
                R.string.phoenix_request_log_dialog_content,
                hotLine
            ),
            positiveText = getString(R.string.phoneix_request_log_call_hotline),
            positiveAction = {
                callPhoneTo(hotLine)
            },
            negativeText = getString(R.string.common_cancel),
        )
    }

    private fun setupObservers() {
        // Only an emitted value of true causes a rebind and reload; false or null emissions are
        // ignored.
        dependentInteractor.observe(this) { selectedDependantUpdated ->
            if (selectedDependantUpdated != true) return@observe
            bindHeader()
            logsListViewModel.loadRequestLogs(true)
        }
        with(logsListViewModel) {
            logViewState.observe(this@LogListScreenActivity) { uiState ->
                when (uiState) {
                    is LogListUiState.Loading -> {
                        showProgress()
                    }

                    is LogListUiState.Content -> {
                        // The empty message is shown only for an empty list. For example, 0 logs
                        // makes it visible, while 3 logs hide it.
                        binding.tvNoBenefitFound.isVisible = !uiState.logs.isNotEmpty()
                        logAdapter.submitList(uiState.logs)
                        hideProgress()
                    }

                    is LogListUiState.Error -> {
                        hideProgress()
                        // The retry action from the error state is passed on, so the error
                        // handling can repeat the load that failed.
                        handleError(
                            throwable = uiState.throwable,
                            onRetryAction = uiState.onRetryAction,
                            view = binding.root
                        )
                    }
                }
            }
        }
    }
}
