/*
 * Lets the user delete their account. A confirmation checkbox sets whether the delete button is
 * enabled, and a tap on that button asks the view model to delete. The observer maps the view
 * model's Loading, Error and Success states to a progress indicator, error handling or a success
 * snackbar. On success, it waits two seconds and then opens the starter screen. The binding is
 * inflated in onCreate before setupView and setupObserver run, because both read the lateinit
 * binding.
 */
package com.welvizo.feature.membership.settings

import android.os.Bundle
import androidx.activity.viewModels
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ActivityDeleteAccountBinding
import com.welvizo.feature.membership.settings.model.DeleteAccountUiState
import com.welvizo.feature.membership.settings.viewmodel.DeleteAccountViewModel
import com.welvizo.lib.core.base.BaseActivityV4
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.lib.navigation.FeatureStarterNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    @Inject
    lateinit var starterNavigator: FeatureStarterNavigator

    private lateinit var binding: ActivityDeleteAccountBinding
    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
        setupObserver()
    }

    private fun setupView() {
        binding.headerView.bind(
            title = getString(R.string.nb2b_settings_delete_account),
            onBackClick = {
                onBackPressed()
            }
        )

        // Each checkbox change sets the delete button's enabled state to match. Until the first
        // change, the button keeps whatever state the layout gives it.
        binding.cbConfirm.setOnCheckedChangeListener { _, isChecked ->
            binding.btnDeleteAccount.isEnabled = isChecked
        }

        binding.btnDeleteAccount.setDebounceListener {
            viewModel.deleteAccount()
        }
    }

    private fun setupObserver() {
        viewModel.deleteViewState.observe(this) { uiState ->
            when (uiState) {
                DeleteAccountUiState.Loading -> showProgress()
                is DeleteAccountUiState.Error -> {
                    hideProgress()
                    handleError(uiState.throwable, binding.root)
                }
                is DeleteAccountUiState.Success -> {
                    hideProgress()
                    // If the view model sends an empty message, the localized success string is
                    // shown instead; any other message is shown unchanged.
                    var message = uiState.message
                    if (uiState.message.isEmpty()) {
                        message = getString(R.string.nb2b_settings_delete_account_success)
                    }

                    showSnackbar(
                        toastModel = ToastModel(
                            message = message,
                            type = MessageTypeEnum.POSITIVE,
                            view = binding.root
                        )
                    )

                    // redirect to the starter page after 2 seconds
                    doOnCoroutinesOnMainThread(2000L) {
                        // This passes on the data Uri this activity was started with, which may be
                        // null.
                        starterNavigator.openStarterScreen(this, intent.data)
                    }
                }
            }
        }
    }
}
