/*
 * Drives a login form: it fills the fields from the view model's saved settings, checks input, and
 * hands credentials to LoginViewModel.doLogin behind doOnConnectionAvailable. Outcomes come back
 * through the uiState LiveData, and setupObservers turns each AdeptLoginStatus into a navigator
 * call, a dialog or an error. Biometric login decrypts stored credentials and sends them down the
 * same doLogin path. onCreate must inflate the binding before any setup step runs, since every
 * step reads binding.
 */
package com.welvizo.feature.auth.legacy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.welvizo.feature.auth.R
import com.welvizo.feature.auth.databinding.ActivityLoginScreenLegacyBinding
import com.welvizo.feature.auth.viewmodel.LoginViewModel
import com.welvizo.insurer.sdk.auth.domain.model.AdeptLoginStatus
import com.welvizo.lib.core.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

/**
 * The level is WARNING, so callers still compile and only get a warning that points them to
 * LoginScreenActivity.
 */
@Deprecated(
    message = "Don't use, it is for old allianz",
    replaceWith = ReplaceWith("LoginScreenActivity", "com.welvizo.feature.auth.LoginScreenActivity"),
    level = DeprecationLevel.WARNING,
)
@AndroidEntryPoint
class LoginScreenLegacyActivity : Hilt_LoginScreenLegacyActivity(true) {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it survives configuration changes.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * This is set only in onCreate, so calling getSnackView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLoginScreenLegacyBinding

    override fun getSnackView(): View {
        return binding.tvVersion
    }

    override fun getAppName(): String {
        return loginViewModel.appName
    }

    override fun getSupportFlexibleUpdate(): Boolean {
        return loginViewModel.flexibleUpdateSupport()
    }

    /**
     * setupUi runs before setupListeners, so setting the remember checkbox from saved state does
     * not fire the listener that writes it back through updateRememberUsername.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginScreenLegacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()
        setupListeners()
        setupObservers()
    }

    /**
     * Update-available notifications are ignored on this screen.
     */
    override fun onUpdateAvailable() {

    }

    private fun setupUi() {
        binding.tvVersion.text = getString(R.string.login_version_text_format, loginViewModel.appVersionName)
        // The end icon starts hidden and the watcher below shows it only while the password has
        // text.
        binding.tlPassword.isEndIconVisible = false
        binding.edPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, typing "a" shows the icon, and deleting back to an empty field
                // hides it again.
                binding.tlPassword.isEndIconVisible = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }
        })
        // GONE also removes the button from the layout, so it takes no space.
        binding.btnBiometricsLogin.visibility = if (loginViewModel.shouldShowBiometricUI()) View.VISIBLE else View.GONE
        binding.cbRememberUsername.isChecked = loginViewModel.isRememberUsername
        // The saved username is filled in only when remember-username is on.
        if (binding.cbRememberUsername.isChecked) {
            binding.edUsername.setText(loginViewModel.rememberedUsername)
        }
    }

    private fun setupListeners() {
        binding.btnSignUp.setOnClickListener { navigator.openSignUpScreen(this, false) }
        binding.btnForgotPassword.setOnClickListener { navigator.openForgotPasswordScreen(this, false) }
        binding.btnForgotUsername.setOnClickListener { navigator.openForgotUsernameScreen(this, false) }
        // Each toggle is saved at once, not only when a login is attempted.
        binding.cbRememberUsername.setOnCheckedChangeListener { _, isChecked -> loginViewModel.updateRememberUsername(isChecked) }
        binding.btnBiometricsLogin.setOnClickListener { handleBiometricClick() }
        binding.btnLogin.setOnClickListener {
            // The username is stored before doLogin checks the fields, so it is saved even when
            // the login does not go ahead.
            if (binding.cbRememberUsername.isChecked) {
                loginViewModel.storeRememberedUsername(binding.edUsername.text.toString())
            }
            doLogin()
        }
    }

    private fun setupObservers() {
        // The observer is tied to this activity's lifecycle, so states reach it only while the
        // activity is at least started.
        loginViewModel.uiState.observe(this) { loginState ->
            when (loginState) {
                AdeptLoginStatus.InProgress -> showProgress()
                AdeptLoginStatus.OpenDashboard -> {
                    hideProgress()
                    navigator.openDashboardScreen(this, true, false)
                }

                AdeptLoginStatus.OpenPolicySelect -> {
                    hideProgress()
                    navigator.openSelectPolicyScreen(this, false)
                }

                is AdeptLoginStatus.ActiveSessionConfirmation -> {
                    hideProgress()
                    // The dialog can't be dismissed. Confirming retries with the credentials
                    // carried in the state, not the current field text, and sets isNewSession to
                    // true.
                    showWarningDialog(loginState.message, isCancelable = false) {
                        doOnConnectionAvailable {
                            loginViewModel.doLogin(
                                username = loginState.username,
                                password = loginState.password,
                                isNewSession = true,
                            )
                        }
                    }
                }

                is AdeptLoginStatus.RequestOTP -> {
                    openOTP(loginState)
                }

                is AdeptLoginStatus.LoginError -> {
                    hideProgress()
                    // The retry action repeats the failed attempt with the state's own credentials
                    // and isNewSession false.
                    handleError(loginState.throwable) {
                        doOnConnectionAvailable {
                            loginViewModel.doLogin(
                                username = loginState.username,
                                password = loginState.password,
                                isNewSession = false,
                            )
                        }
                    }
                }

                AdeptLoginStatus.OpenTermCondition -> {
                    hideProgress()
                    navigator.openTermConditionScreen(this, true, true)
                }
            }
        }
    }

    /**
     * Only the first empty field is flagged. If both are empty, only the username gets focus and
     * an error, and the password error shows on the next tap.
     */
    private fun doLogin(isNewSession: Boolean = false) {
        hideKeyboard()
        if (binding.edUsername.text.isNullOrEmpty()) {
            binding.edUsername.requestFocus()
            binding.edUsername.error = getString(R.string.login_username_error_message)
        } else if (binding.edPassword.text.isNullOrEmpty()) {
            binding.edPassword.requestFocus()
            binding.edPassword.error = getString(R.string.login_password_error_message)
        } else {
            doOnConnectionAvailable {
                loginViewModel.doLogin(
                    username = binding.edUsername.text.toString(),
                    password = binding.edPassword.text.toString(),
                    isNewSession = isNewSession,
                )
            }
        }
    }

    /**
     * Progress is hidden before leaving, as in the other navigation branches.
     */
    private fun openOTP(loginState: AdeptLoginStatus.RequestOTP) {
        hideProgress()
        navigator.openOtpScreen(this, false, loginState.otpMap)
    }

    private fun handleBiometricClick() {
        // When no prompt is needed, the user is sent to biometric setup instead.
        if (loginViewModel.shouldShowBiometricPrompt()) {
            showBiometricPromptForDecryption()
        } else {
            navigator.openBiometricSetupScreen(this, false)
        }
    }

    private fun showBiometricPromptForDecryption() {
        // If there is no cipher text wrapper, the click does nothing and no prompt or error is
        // shown.
        val cipherTextWrapper = loginViewModel.biometricAuthenticator.getCipherTextWrapper()
        if (cipherTextWrapper != null) {
            val biometricAuthenticator = loginViewModel.biometricAuthenticator
            // On success, no login is attempted if getDecryptedUserCredentialModel returns null.
            // On failure, an error is shown whose action opens biometric setup. The prompt info is
            // built with false, the same flag passed to the navigator calls.
            biometricAuthenticator.createBiometricPrompt(
                activity = this,
                processSuccess = {
                    loginViewModel.getDecryptedUserCredentialModel()?.let { userCredential ->
                        doOnConnectionAvailable {
                            loginViewModel.doLogin(
                                userCredential.username,
                                userCredential.password,
                                false,
                            )
                        }
                    }
                },
                processFailure = { _, _ ->
                    handleError(Throwable(getString(R.string.login_biometric_error_message))) {
                        navigator.openBiometricSetupScreen(this, false)
                    }
                },
            ).authenticate(loginViewModel.biometricAuthenticator.createPromptInfo(this, false))
        }
    }
}
