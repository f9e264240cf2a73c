/*
 * Settings screen with three controls: a biometric-login switch, a delete-account button and
 * email/SMS OTP switches. The button and OTP switches appear only when intent extras ask for them,
 * and the biometric switch only when the app config and the device both support it. Taps on the
 * OTP switches send the combined choice to the view model. Its two LiveData streams come back to
 * this screen: one drives progress and result messages, the other the stored method that sets the
 * switches. The biometric switch is rebuilt after each change, so it shows the authenticator's
 * state rather than the raw tap.
 */
package com.welvizo.feature.membership.settings

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ActivitySettingsScreenBinding
import com.welvizo.feature.membership.otp.OtpMethod
import com.welvizo.feature.membership.settings.model.OtpSettingUiState
import com.welvizo.feature.membership.settings.viewmodel.SettingsViewModel
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.lib.navigation.InsurerNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    private lateinit var binding: ActivitySettingsScreenBinding
    private val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        // Observers exist only with the OTP flag, matching the OTP listeners in setupView and the
        // fetch in onStart.
        if (intent.getBooleanExtra("OTP_SETTING", false)) {
            setupObserver()
        }
    }

    override fun onStart() {
        super.onStart()
        if (intent.getBooleanExtra("OTP_SETTING", false)) {
            // Fetched on every start, so returning to the screen reloads the stored OTP method
            // into the switches.
            viewModel.getOtpSetting()
        }
    }

    private fun setupView() {
        binding.headerView.bind(
            title = getString(R.string.nb2b_settings_title),
            onBackClick = { onBackPressed() },
        )
        setUpSwitchBiometricLogin()
        // delete account
        binding.btnDeleteAccount.visibility = if (intent.getBooleanExtra("DELETE_ACCOUNT_ENABLE", false)) View.VISIBLE else View.GONE
        binding.btnDeleteAccount.setDebounceListener {
            insurerNavigator.openDeleteAccountScreen(
                this,
                false,
            )
        }
        // otp
        if (intent.getBooleanExtra("OTP_SETTING", false)) {
            binding.llOtpSelect.visibility = View.VISIBLE
            binding.switchEmail.setDebounceListener {
                // Sends the combination of both switches as they read when the click is handled,
                // e.g. email on and SMS off gives EMAIL.
                viewModel.updateOtpSetting(getOtpType())
            }
            binding.switchSms.setDebounceListener {
                viewModel.updateOtpSetting(getOtpType())
            }
        }
    }

    private fun setupObserver() {
        viewModel.updateOtpSettingViewState.observe(this) { state ->
            if (state == OtpSettingUiState.Loading) {
                showProgress()
            } else if (state is OtpSettingUiState.Error) {
                hideProgress()
                handleError(state.throwable, binding.root)
            } else if (state is OtpSettingUiState.Success) {
                hideProgress()
                // A blank success message falls back to the generic OK text.
                val text = state.message.ifEmpty { getString(R.string.common_ok) }
                showSnackbar(
                    ToastModel(
                        message = text,
                        type = MessageTypeEnum.POSITIVE,
                        view = binding.root,
                    ),
                )
            }
        }
        viewModel.otpSettingViewState.observe(this) { data ->
            binding.switchEmail.isChecked = listOf(OtpMethod.BOTH, OtpMethod.EMAIL).contains(data)
            binding.switchSms.isChecked = listOf(OtpMethod.BOTH, OtpMethod.SMS).contains(data)
        }
    }

    /**
     * Maps the two switch states to one method, with NONE when neither is checked.
     */
    private fun getOtpType(): OtpMethod {
        return if (binding.switchEmail.isChecked && binding.switchSms.isChecked) {
            OtpMethod.BOTH
        } else if (binding.switchEmail.isChecked) {
            OtpMethod.EMAIL
        } else if (binding.switchSms.isChecked) {
            OtpMethod.SMS
        } else {
            OtpMethod.NONE
        }
    }

    private fun setUpSwitchBiometricLogin() {
        val isSetupBiometricLoginForCurrentUser =
            viewModel.biometricAuthenticator.isBiometricSetupForCurrentUser(viewModel.localStorage.getUserHolderModel().username)
        if (viewModel.appConfigModel.supportBiometricFeature && viewModel.biometricAuthenticator.isSupportedBiometricDevice) {
            binding.swBiometrics.visibility = View.VISIBLE
            // Detaches the listener before setting isChecked, so this programmatic update does not
            // re-enter handleBiometricsSwitchChange.
            binding.swBiometrics.setOnCheckedChangeListener(null)
            binding.swBiometrics.isChecked =
                viewModel.biometricAuthenticator.isBiometricLoginEnabled && isSetupBiometricLoginForCurrentUser
            binding.swBiometrics.setOnCheckedChangeListener { _, isChecked ->
                handleBiometricsSwitchChange(
                    isChecked,
                    isSetupBiometricLoginForCurrentUser,
                )
            }
        } else {
            binding.swBiometrics.visibility = View.GONE
        }
    }

    private fun handleBiometricsSwitchChange(
        isChecked: Boolean,
        isSetupBiometricLoginForCurrentUser: Boolean,
    ) {
        if (isChecked) {
            // Enabling prompts biometric authentication only when login is set up and set up for
            // this user. Otherwise it opens the setup flow.
            if (viewModel.biometricAuthenticator.isBiometricLoginSetup &&
                isSetupBiometricLoginForCurrentUser
            ) {
                showBiometricAuthentication()
            } else {
                viewModel.biometricAuthenticator.openSetupBiometricLogin(
                    this,
                    "DashboardScreenSource",
                )
            }
        } else {
            // Turning the switch off disables biometric login at once, with no prompt.
            viewModel.biometricAuthenticator.updateBiometricLoginStatus(
                false,
            )
        }
        // Redraws the switch from stored state. After a tap to enable, it returns to unchecked
        // until a later success stores the enabled status.
        setUpSwitchBiometricLogin()
    }

    private fun showBiometricAuthentication() {
        // Runs in enable mode (isAuthenticateMode false). On success it stores the enabled status
        // and redraws the switch so it shows checked.
        insurerNavigator.showBiometricAuthentication(
            source = this,
            fragmentManager = supportFragmentManager,
            isAuthenticateMode = false,
            onEnableSuccess = {
                viewModel.biometricAuthenticator.updateBiometricLoginStatus(
                    true,
                )
                setUpSwitchBiometricLogin()
            },
            onVerifySuccess = {
            },
        )
    }
}
