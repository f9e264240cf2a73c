/*
 * An activity that lists dependants and lets the user register one from a row. onCreate attaches
 * the adapter, binds the header and the collapsible note, and starts observing before asking the
 * view model for the first load. Every call into the view model is wrapped in
 * doOnConnectionAvailable. Results come back through dependantViewState: each outcome clears or
 * shows progress, an error offers a retry that repeats the same call, and a successful
 * registration reloads the list. A newly picked dependant rebinds the header and reloads, while an
 * OTP requirement sends the user to the OTP screen.
 */
package com.welvizo.feature.dependant

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welvizo.feature.dependant.adapter.DependantsAdapter
import com.welvizo.feature.dependant.adapter.listener.DependentHandler
import com.welvizo.feature.dependant.databinding.ActivityRegisterDependantScreenBinding
import com.welvizo.feature.dependant.viewmodel.RegisterDependantViewModel
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.dependent.domain.model.AdeptDependantStatus
import com.welvizo.insurer.sdk.dependent.domain.model.DependentItemModel
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.core.ui.showSuccessDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterDependantActivityScreen : Hilt_RegisterDependantActivityScreen() {

    companion object {
        /**
         * Both constants hold the same value and are sent as the redirection_type and redirection
         * extras when the dependant selection screen is opened.
         */
        const val REQUEST_LOG_REDIRECTION_TYPE = "REGISTER_DEPENDANT"
        const val REQUEST_LOG_REDIRECT = "REGISTER_DEPENDANT"
    }

    private lateinit var binding: ActivityRegisterDependantScreenBinding
    internal val viewModel by viewModels<RegisterDependantViewModel>()

    /**
     * Created on first access in onCreate. The row callback passes the tapped model straight to
     * registerDependentEmail once a connection is available.
     */
    private val dependantsAdapter by lazy {
        DependantsAdapter(object : DependentHandler {
            override fun onRegisterDependent(model: DependentItemModel) {
                doOnConnectionAvailable {
                    viewModel.registerDependentEmail(model)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterDependantScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvDependants.adapter = dependantsAdapter
        bindHeader()
        bindNote()
        setupObservers()

        doOnConnectionAvailable {
            viewModel.loadDependants()
        }
    }

    private fun bindHeader() {
        binding.headerView.bind(
            title = getString(R.string.dependant_register_title),
            onBackClick = {
                finish()
            }
        )

        // The header reads from the use case on each call. setupObservers calls this method again
        // after a new dependant is picked, so the name and icon state are refreshed then.
        val dependantUseCase = viewModel.dependantUseCase

        // Built when the header is bound and captured by the icon click lambda. The dependant name
        // in it is the one current at bind time, not at click time.
        val dependentParams = mapOf(
            "dependentname" to dependantUseCase.getDependentName(),
            "redirection_type" to REQUEST_LOG_REDIRECTION_TYPE,
            "redirection" to REQUEST_LOG_REDIRECT,
            "FEATURE_TO_VALIDATE" to AppFeatureEnum.REGISTER_DEPENDANT.featureCode
        )

        binding.dependantView.bind(
            dependentName = dependantUseCase.getDependentName(),
            iconEnable = dependantUseCase.isDependentsAvailable(),
            onIconClick = {
                navigator.openDependentSelectionScreen(
                    source = this,
                    finishSource = false,
                    extraMap = dependentParams
                )
            }
        )
    }

    private fun bindNote() {
        binding.btnCollapseExpand.setOnClickListener {
            // Flips the description's visibility first, then picks the icon from the new state: a
            // visible note shows the down icon and a hidden note shows the up icon.
            binding.tvNoteDescription.isVisible = !binding.tvNoteDescription.isVisible
            val iconResId = if (binding.tvNoteDescription.isVisible) {
                R.drawable.ic_down_while_lable_12dp
            } else {
                R.drawable.ic_up_white_lable_12dp
            }
            binding.btnCollapseExpand.setIconResource(iconResId)
        }
    }

    private fun setupObservers() {
        // Only an explicit true triggers the refresh; null and false are ignored.
        dependentInteractor.observe(this) { hasSelectedNewDependent ->
            if (hasSelectedNewDependent != true) {
                return@observe
            }

            bindHeader()
            doOnConnectionAvailable {
                viewModel.loadDependants()
            }
        }

        viewModel.dependantViewState.observe(this) { state ->
            when (state) {
                is AdeptDependantStatus.FetchDependantsError -> {
                    hideProgress()
                    handleError(state.throwable) {
                        doOnConnectionAvailable {
                            viewModel.loadDependants()
                        }
                    }
                }

                is AdeptDependantStatus.RegisterDependentError -> {
                    hideProgress()
                    handleError(state.throwable) {
                        doOnConnectionAvailable {
                            viewModel.registerDependentEmail(state.dependant)
                        }
                    }
                }

                is AdeptDependantStatus.FetchDependantsSuccess -> {
                    // An empty list shows the no-dependant label, and it is still submitted so
                    // that any old rows are cleared.
                    binding.tvNoDependantFound.isVisible = state.dependants.isEmpty()
                    dependantsAdapter.submitList(state.dependants)
                    hideProgress()
                }

                is AdeptDependantStatus.RegisterDependentSuccess ->{
                    hideProgress()
                    // The dialog's confirm callback reloads the list so it reflects the
                    // registration.
                    showSuccessDialog(
                        state.message,
                        getString(R.string.common_ok),
                        false
                    ) {
                        doOnConnectionAvailable {
                            viewModel.loadDependants()
                        }
                    }
                }

                AdeptDependantStatus.InProgress -> {
                    showProgress()
                }

                is AdeptDependantStatus.RequireOTP ->{
                    // The progress indicator is hidden inside navigateToOtpScreen before the OTP
                    // screen opens.
                    navigateToOtpScreen()
                }

                else -> { /* no-op */ }
            }
        }
    }

    private fun navigateToOtpScreen() {
        hideProgress()
        // finishSource is true here, whereas the dependant selection screen is opened with false.
        navigator.openFeatureOtpScreen(
            source = this,
            finishSource = true,
            extraMap = mapOf(
                "menu" to "FeatureOTP",
                "FEATURE_NAME" to AdeptFeatureEnum.SETTINGS.featureName
            )
        )
    }

}
