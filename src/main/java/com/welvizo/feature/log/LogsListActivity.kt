/*
 * Shows the request logs for the currently selected dependent and reloads them through the view
 * model whenever a connection is available. onCreate builds the layout and header, registers the
 * observers, then starts the first load. The view model's logViewState then drives the progress
 * indicator, the empty-state text and the adapter contents. Further reloads follow a RESULT_OK
 * from the submit screen, a true signal from dependentInteractor, or the error-retry callback,
 * while an OtpTokenThrowable sends the user to the feature OTP screen.
 */
package com.welvizo.feature.log

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welvizo.feature.log.adapter.LogAdapter
import com.welvizo.feature.log.databinding.ActivityLogListScreenBinding
import com.welvizo.feature.log.viewmodel.LogsListViewModel
import com.welvizo.insurer.sdk.core.network.model.OtpTokenThrowable
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.log.domain.model.AdeptLogStatus
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.welvizo.lib.navigation.FeatureDependantNavigator
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

@AndroidEntryPoint
class LogsListActivity : Hilt_LogsListActivity() {

    private lateinit var binding: ActivityLogListScreenBinding
    internal val logsListViewModel: LogsListViewModel by viewModels()

    private val logAdapter: LogAdapter by lazy { LogAdapter() }
    /**
     * Registered as a property initializer so the launcher exists before the activity starts. Only
     * RESULT_OK reloads, so a cancelled submission leaves the list unchanged.
     */
    private val submitResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            doOnConnectionAvailable { logsListViewModel.loadRequestLogs() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvRequestLogs.adapter = logAdapter
        bindHeader()
        setupObservers()
        doOnConnectionAvailable { logsListViewModel.loadRequestLogs() }
        binding.fabRequestLog.setOnClickListener {
            navigator.openSubmitLogScreen(this, false, submitResultLauncher)
        }
    }

    /**
     * Also called again when the dependent changes. The event map captures the dependent name at
     * bind time, so it would be stale without the rebind.
     */
    private fun bindHeader() {
        binding.headerView.bind(
            title = getString(R.string.request_log_title),
            onBackClick = { finish() }
        )
        val dependentUseCase = logsListViewModel.dependantUseCase
        val eventMap = mapOf(
            "dependentname" to dependentUseCase.getDependentName(),
            "redirection_type" to REQUEST_LOG_REDIRECTION_TYPE,
            "redirection" to REQUEST_LOG_REDIRECT,
            "FEATURE_TO_VALIDATE" to AppFeatureEnum.REQUEST_LOG.featureCode
        )
        binding.dependantView.bind(
            dependentName = dependentUseCase.getDependentName(),
            iconEnable = dependentUseCase.isDependentsAvailable(),
            onIconClick = {
                val dependentNavigator = navigator as FeatureDependantNavigator
                dependentNavigator.openDependentSelectionScreen(this, false, eventMap)
            }
        )
    }

    private fun setupObservers() {
        dependentInteractor.observe(this) {
            // Comparing to true treats both false and null as no change.
            if (it == true) {
                bindHeader()
                doOnConnectionAvailable { logsListViewModel.loadRequestLogs() }
            }
        }

        logsListViewModel.logViewState.observe(this) {
            when (it) {
                is AdeptLogStatus.FetchLogError -> handleFetchLogError(it)
                is AdeptLogStatus.FetchLogSuccess -> {
                    // An empty list shows the no-result text, and is still submitted so that
                    // earlier rows are cleared.
                    binding.tvNoBenefitFound.isVisible = it.logs.isEmpty()
                    logAdapter.submitList(it.logs)
                    hideProgress()
                }
                is AdeptLogStatus.InProgress -> showProgress()
                else -> {}
            }
        }
    }

    private fun handleFetchLogError(state: AdeptLogStatus.FetchLogError) {
        // Runs before branching, so the progress indicator is cleared on both the OTP path and the
        // retry path.
        hideProgress()
        if (state.throwable is OtpTokenThrowable) {
            // The feature needs an OTP first before the logs can be loaded
            val otpEventMap = mapOf(
                "menu" to "FeatureOTP",
                "FEATURE_NAME" to AdeptFeatureEnum.REQUEST_LOG.featureName,
            )
            (navigator as FeatureAuthNavigator).openFeatureOtpScreen(this, true, otpEventMap)
        } else handleError(throwable = state.throwable) {
            // The retry callback repeats the same connection-gated load.
            doOnConnectionAvailable { logsListViewModel.loadRequestLogs() }
        }
    }

    /**
     * These strings travel as redirection values in the dependent-selection event map.
     */
    companion object {
        const val REQUEST_LOG_REDIRECT = "Request LOG"
        const val REQUEST_LOG_REDIRECTION_TYPE = "Request LOG _List"
    }
}
