/*
 * Collects a username and password, checks them, and lets a successful biometric prompt hand them
 * to LoginViewModel for login. The login button leads to verifyLogin, then
 * showBiometricPromptForEncryption, then doLogin on the view model. The view model's uiState is
 * observed here and turns into a progress display, the OTP, dashboard or terms screen, a
 * confirmation dialog or error handling. The screen-source extra, stored in screenSource, decides
 * whether the login is sent as a new session.
 */
package com.da.b2b.feature.member.iam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.showToast
import com.welvizo.lib.core.ui.showFeatureDialog
import com.da.b2b.feature.member.iam.authenticator.BiometricAuthenticator
import com.da.b2b.feature.member.iam.databinding.ActivityLoginBiometricV4Binding
import com.da.b2b.feature.member.iam.viewmodel.LoginViewModel
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptLoginStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.UserCredentialModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginBiometricActivity : Hilt_LoginBiometricActivity()
{
    @Inject lateinit var biometricAuthenticator: BiometricAuthenticator
    @Inject lateinit var insurerNavigator: InsurerNavigator
    internal val loginViewModel: LoginViewModel by viewModels()
    private lateinit var binding: ActivityLoginBiometricV4Binding

    /**
     * Stays empty when the activity is launched with no extras or without the screen-source extra.
     */
    private var screenSource: String = DEFAULT_EMPTY_SOURCE

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The binding must exist before the three setup calls below, since each of them reads or
        // changes its views.
        binding = ActivityLoginBiometricV4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras?.apply {
            screenSource = getString(SCREEN_SOURCE_EXTRA) ?: DEFAULT_EMPTY_SOURCE
        }

        setupViewListeners()
        setupUi()
        setupObservers()
    }
    private fun setupViewListeners()
    {
        binding.btnCancel.setOnClickListener { finish() }
        binding.btLoginWithBiometric.setOnClickListener { verifyLogin() }
    }
    private fun setupUi()
    {
        // The password field's end icon starts hidden and is shown only while the field holds at
        // least one character; clearing the field hides it again.
        binding.tlPassword.isEndIconVisible = false
        binding.edPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tlPassword.isEndIconVisible = !s.isNullOrEmpty()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }
    private fun setupObservers()
    {
        with(loginViewModel)
        {
            // Every state except RequestOTP hides the progress here before acting; RequestOTP gets
            // the same from openOTP.
            uiState.observe(
                this@LoginBiometricActivity,
                { uiState ->
                    when (uiState) {
                        AdeptLoginStatus.InProgress -> showProgress()
                        is AdeptLoginStatus.RequestOTP -> openOTP(uiState)
                        AdeptLoginStatus.OpenDashboard -> {
                            hideProgress()
                            insurerNavigator.openDashboardScreen(this@LoginBiometricActivity, isFinishSourceScreen = true, shouldCheckBiometric = false, clearTask = true)
                        }
                        AdeptLoginStatus.OpenTermCondition -> {
                            hideProgress()
                            insurerNavigator.openTermConditionScreen(this@LoginBiometricActivity, shouldConfirm = true, finishSource = true)
                        }
                        is AdeptLoginStatus.ActiveSessionConfirmation -> {
                            hideProgress()
                            // The dialog cannot be dismissed by tapping outside it. OK repeats the
                            // login with the username and password carried in the state and both
                            // flags set to true; Cancel attaches no action.
                            this@LoginBiometricActivity.showFeatureDialog(message = uiState.message, cancelable = false, positiveText = getString(R.string.common_ok), positiveAction = { doLogin(uiState.username, uiState.password, true, true) }, negativeText = getString(R.string.common_cancel))
                        }
                        is AdeptLoginStatus.LoginError -> {
                            hideProgress()
                            // The retry callback runs verifyLogin again, so the fields are checked
                            // once more and the biometric prompt appears again.
                            handleError(uiState.throwable, binding.root) { verifyLogin() }
                        }
                    }
                }
            )
        }
    }
    /**
     * The checks run in order and stop at the first failure. An empty username is reported before
     * an empty password, and both are reported before biometric enrollment is checked.
     */
    internal fun verifyLogin()
    {
        hideKeyboard()
        when {
            binding.edUsername.text.isNullOrEmpty() -> {
                binding.edUsername.requestFocus()
                binding.edUsername.error = getString(R.string.iam_login_username_error_message)
            }
            binding.edPassword.text.isNullOrEmpty() -> {
                binding.edPassword.requestFocus()
                binding.edPassword.error = getString(R.string.iam_login_password_error_message)
            }
            biometricAuthenticator.isBiometricNotEnrolled -> {
                showToast(R.string.iam_biometrics_error_not_enroll_message)
            }
            else -> {
                // Only the username is trimmed, so a password with leading or trailing spaces is
                // sent as typed.
                val userCredential = UserCredentialModel(binding.edUsername.text.toString().trim(), binding.edPassword.text.toString())
                // isNewSession is true only when the screen source is exactly
                // "DashboardScreenSource"; an empty or any other source gives false.
                showBiometricPromptForEncryption(userCredential, isNewSession = screenSource == "DashboardScreenSource")
            }
        }
    }
    private fun openOTP(loginState: AdeptLoginStatus.RequestOTP)
    {
        hideProgress()
        insurerNavigator.openOtpScreen(this, false, loginState.otpMap)
    }
    private fun showBiometricPromptForEncryption(userCredential: UserCredentialModel, isNewSession: Boolean)
    {
        // The prompt appears only for BIOMETRIC_SUCCESS; any other status returns silently with no
        // message.
        if (biometricAuthenticator.biometricAuthenticationStatus == BiometricManager.BIOMETRIC_SUCCESS)
        {
            biometricAuthenticator.createBiometricPrompt(
                this,
                processSuccess = {
                    loginViewModel.doLogin(userCredential.username, userCredential.password, isNewSession, true)
                }
            ).authenticate(biometricAuthenticator.createPromptInfo(this, true))
        }
    }

    companion object
    {
        // Used when launching the screen to differentiate between source screens
        const val SCREEN_SOURCE_EXTRA = "screenSource"
        const val DEFAULT_EMPTY_SOURCE = ""
        // The extra is always put on the intent, so a launch with no source passes the empty
        // default instead of leaving the extra out.
        fun launch(context: Context, screenSource: String = DEFAULT_EMPTY_SOURCE)
        {
            Intent(context, LoginBiometricActivity::class.java).apply { putExtra(SCREEN_SOURCE_EXTRA, screenSource) }.also { context.startActivity(it) }
        }
    }
}
