/*
 * Shows the dependents available for registration and lets the user send or resend each one's
 * registration email. onCreate inflates the binding, attaches the adapter, binds the header and
 * the collapsible note, subscribes to state, and then loads the list. Each request to the view
 * model goes through doOnConnectionAvailable with binding.root. The view model's UI states drive
 * the progress indicator, error handling with retry, a success snackbar and the list. A successful
 * email, or a true value from dependentInteractor, triggers a fresh load of the list.
 */
package com.welvizo.feature.membership.dependent

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ActivityRegisterDependantScreenV4Binding
import com.welvizo.feature.membership.dependent.adapter.DependantsAdapter
import com.welvizo.feature.membership.dependent.adapter.listener.DependentHandler
import com.welvizo.feature.membership.dependent.model.RegisterDependentUiState
import com.welvizo.feature.membership.dependent.viewmodel.RegisterDependantViewModel
import com.welvizo.lib.core.base.BaseActivityV4
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterDependentScreenActivity : Hilt_RegisterDependentScreenActivity() {
    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    private lateinit var binding: ActivityRegisterDependantScreenV4Binding

    internal val viewModel: RegisterDependantViewModel by viewModels()

    /**
     * The adapter is built lazily on first access in onCreate, after binding is assigned, so the
     * handler's binding.root refers to the inflated layout.
     */
    private val dependantsAdapter by lazy {
        DependantsAdapter(
            object : DependentHandler {
                override fun onSendEmail(model: DependentModel) {
                    doOnConnectionAvailable({ viewModel.sendRegisterEmail(model) }, binding.root)
                }

                override fun onResendEmail(model: DependentModel) {
                    doOnConnectionAvailable({ viewModel.resendRegisterEmail(model) }, binding.root)
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityRegisterDependantScreenV4Binding.inflate(layoutInflater).also { setContentView(it.root) }
        // This must come after binding is assigned, because this access is what creates the lazy
        // adapter.
        binding.rvDependants.adapter = dependantsAdapter

        bindHeader()
        bindNote()
        setupObservers()

        // The first load runs last, once the header, the note and the observers are in place.
        loadDependents()
    }

    private fun loadDependents() {
        doOnConnectionAvailable({ viewModel.loadDependents() }, binding.root)
    }

    private fun bindHeader() {
        with(binding) {
            headerView.bind(
                title = getString(R.string.dependant_register_screen_title),
                onBackClick = { finish() },
            )

            // The name and icon state are read from the stored user holder model only at bind
            // time, so the header must be bound again to show a changed selection. The icon opens
            // the selection screen with the REGISTER_DEPENDENTS feature code as its destination.
            dependantView.bind(
                dependentName = viewModel.localStorage.getUserHolderModel().selectedGivenName,
                iconEnable = viewModel.localStorage.getUserHolderModel().hasDependent(),
                onIconClick = {
                    insurerNavigator.openSelectDependentScreen(
                        sourceScreen = this@RegisterDependentScreenActivity,
                        false,
                        mapOf(
                            "DESTINATION_FEATURE_CODE" to FeatureEnum.REGISTER_DEPENDENTS.featureCode,
                        ),
                    )
                },
                false,
            )
        }
    }

    private fun bindNote() {
        binding.btnCollapseExpand.setOnClickListener {
            // Toggle the note between visible and gone, then update the arrow icon
            binding.tvNoteDescription.isVisible = !binding.tvNoteDescription.isVisible
            // The icon is picked after the toggle, so it reflects the new visibility: the down
            // icon while the note is visible, the up icon once it is gone.
            binding.btnCollapseExpand.setIconResource(
                if (binding.tvNoteDescription.isVisible) {
                    R.drawable.ic_down_while_lable_12dp
                } else {
                    R.drawable.ic_up_white_lable_12dp
                },
            )
        }
    }

    private fun setupObservers() {
        // When this emits true, the header is rebound and the list is reloaded. A value of false
        // or null is ignored.
        dependentInteractor.observe(this) {
            if (it == true) {
                bindHeader()
                loadDependents()
            }
        }

        viewModel.dependantViewState.observe(this) { state ->
            when (state) {
                is RegisterDependentUiState.Loading -> {
                    showProgress()
                }

                is RegisterDependentUiState.Error -> {
                    hideProgress()
                    // Retry invokes onRetryAction only if the state carries one. When it is null,
                    // the retry does nothing.
                    handleError(state.throwable, binding.root) { state.onRetryAction?.invoke() }
                }

                is RegisterDependentUiState.SendEmailSuccess -> {
                    hideProgress()
                    showSnackbar(
                        ToastModel(
                            message = state.message,
                            type = MessageTypeEnum.POSITIVE,
                            view = binding.root,
                            duration = 4000,
                        ),
                    )
                    // The list is reloaded after a successful send so the rows show the updated
                    // data.
                    loadDependents()
                }

                is RegisterDependentUiState.LoadDependentSuccess -> {
                    hideProgress()
                    // The empty list is still submitted, so the adapter clears its old rows while
                    // the no-dependant message shows.
                    binding.tvNoDependantFound.isVisible = state.dependents.isEmpty()
                    dependantsAdapter.submitList(state.dependents)
                }
            }
        }
    }
}
