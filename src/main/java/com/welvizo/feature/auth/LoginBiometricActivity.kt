/*
 * Collects a username and password, requires a biometric check before logging in, and turns the
 * view model's login states into navigation. onCreate reads the optional screen source extra, then
 * wires the buttons, sets up the password field and starts observing uiState. The login button
 * runs verifyLogin, which checks both fields and biometric enrollment, then shows a prompt whose
 * success callback starts doLogin. The observer reacts to each state: it shows progress, opens the
 * OTP, dashboard, policy or terms screen, asks before replacing an active session, or shows an
 * error whose retry runs verifyLogin again.
 */
package com.welvizo.feature.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import com.welvizo.feature.auth.authenticator.BiometricAuthenticator
import com.welvizo.feature.auth.databinding.ActivityLoginBiometricBinding
import com.welvizo.feature.auth.viewmodel.LoginViewModel
import com.welvizo.insurer.sdk.auth.domain.model.AdeptLoginStatus
import com.welvizo.insurer.sdk.auth.domain.model.UserCredentialModel
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.showToast
import com.welvizo.lib.navigation.model.SelectPolicyModeEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginBiometricActivity : Hilt_LoginBiometricActivity() {
    /**
     * Assigned in onCreate before any setup method runs, and every setup method reads it, so those
     * calls must stay after the inflate.
     */
    private lateinit var binding: ActivityLoginBiometricBinding

    @Inject
    lateinit var biometricAuthenticator: BiometricAuthenticator

    internal val loginViewModel: LoginViewModel by viewModels()

    /**
     * Stays empty unless the launching intent carries a string under SCREEN_SOURCE_EXTRA, and
     * verifyLogin reads it only to choose isNewSession.
     */
    private var screenSource: String = ""

    companion object {
        const val SCREEN_SOURCE_EXTRA = "screenSource"

        const val DEFAULT_EMPTY_SOURCE = ""

        /**
         * Calling launch(context) with no source puts an empty string in the extra, so a later
         * login sends isNewSession as false.
         */
        fun launch(context: Context, screenSource: String = DEFAULT_EMPTY_SOURCE) {
            val intent = Intent(context, LoginBiometricActivity::class.java)
            intent.putExtra(SCREEN_SOURCE_EXTRA, screenSource)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBiometricBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If there are no extras, or the key holds no string, the empty default is kept.
        this.intent.extras?.let { bundle ->
            bundle.getString(SCREEN_SOURCE_EXTRA)?.let { source ->
                screenSource = source
            }
        }

        setupViewListeners()
        setupUi()
        setupObservers()
    }

    private fun setupViewListeners() {
        binding.btnCancel.setOnClickListener {
            finish()
        }

        binding.btLoginWithBiometric.setOnClickListener {
            verifyLogin()
        }
    }

    private fun setupUi() {
        // The end icon starts hidden and follows the text: typing "a" shows it, and deleting back
        // to empty hides it again.
        binding.tlPassword.isEndIconVisible = false
        binding.edPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tlPassword.isEndIconVisible = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.edUsername.setHint(R.string.login_username_hint)
    }

    private fun setupObservers() {
        // The when has no else branch, so any other state changes nothing on screen and the
        // progress indicator keeps its current state.
        loginViewModel.uiState.observe(this) { loginState ->
            when {
                loginState == AdeptLoginStatus.InProgress -> {
                    showProgress()
                }

                loginState is AdeptLoginStatus.RequestOTP -> {
                    openOTP(loginState)
                }

                loginState == AdeptLoginStatus.OpenDashboard -> {
                    hideProgress()
                    navigator.openDashboardScreen(this, true, false)
                }

                loginState == AdeptLoginStatus.OpenPolicySelect -> {
                    hideProgress()
                    navigator.openSelectPolicyScreen(
                        this,
                        finishSource = true,
                        policyMode = SelectPolicyModeEnum.POLICY_HOLDER_LOGIN,
                    )
                }

                loginState == AdeptLoginStatus.OpenTermCondition -> {
                    hideProgress()
                    navigator.openTermConditionScreen(this, isConfirmed = true, finishSource = true)
                }

                loginState is AdeptLoginStatus.ActiveSessionConfirmation -> {
                    hideProgress()
                    showWarningDialog(
                        message = loginState.message,
                        false,
                    ) {
                        // After the user confirms, the same credentials are sent again with
                        // isNewSession set to true, and the observer gets the new states.
                        showProgress()
                        loginViewModel.doLogin(
                            username = loginState.username,
                            password = loginState.password,
                            isNewSession = true,
                            shouldEncryptUser = true,
                        )
                    }
                }

                loginState is AdeptLoginStatus.LoginError -> {
                    hideProgress()
                    // Retry goes through verifyLogin rather than doLogin, so the fields are
                    // checked again and the biometric prompt is shown again.
                    handleError(loginState.throwable) {
                        verifyLogin()
                    }
                }
            }
        }
    }

    // Verify user inputs the username passwords or not
    @VisibleForTesting
    internal fun verifyLogin() {
        hideKeyboard()

        // Username is checked first, so when both fields are empty only the username field gets
        // focus and an error.
        if (binding.edUsername.text.isNullOrEmpty()) {
            binding.edUsername.requestFocus()
            binding.edUsername.error = getString(R.string.login_username_error_message)
        } else if (binding.edPassword.text.isNullOrEmpty()) {
            binding.edPassword.requestFocus()
            binding.edPassword.error = getString(R.string.login_password_error_message)
        } else {
            // With no biometrics enrolled, only a toast is shown and no login is attempted.
            if (biometricAuthenticator.isBiometricNotEnrolled()) {
                showToast(R.string.biometrics_error_not_enroll_message)
            } else {
                // The username is trimmed and the password is sent as typed; isNewSession is true
                // only when screenSource is exactly "DashboardScreenSource", so an empty source
                // gives false.
                showBiometricPromptForEncryption(UserCredentialModel(binding.edUsername.text.toString().trim(), binding.edPassword.text.toString()), screenSource == "DashboardScreenSource")
            }
        }
    }

    private fun openOTP(loginState: AdeptLoginStatus.RequestOTP) {
        // Progress is hidden before the OTP screen opens, the same way the other navigation
        // branches do.
        hideProgress()
        navigator.openOtpScreen(this, finishSource = false, extraMap = loginState.otpMap)
    }

    private fun showBiometricPromptForEncryption(userCredential: UserCredentialModel, isNewSession: Boolean) {
        // Only a returned 0 leads to a prompt, and every other value falls into the empty else, so
        // the tap has no visible result.
        when (biometricAuthenticator.getBiometricAuthenticationStatus()) {
            0 -> {
                // doLogin runs only from the prompt's success callback.
                val biometricPrompt = biometricAuthenticator.createBiometricPrompt(this, { _ ->
                    loginViewModel.doLogin(userCredential.username, userCredential.password, isNewSession, shouldEncryptUser = true)
                })
                // The prompt is built with its success callback first, and authenticate then shows
                // it using this prompt info.
                val promptInfo = biometricAuthenticator.createPromptInfo(this, isSetupMode = true)
                biometricPrompt.authenticate(promptInfo)
            }
            else -> {}
        }
    }
}
