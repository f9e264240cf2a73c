/*
 * Runs a login screen that validates the typed username and password and passes them to
 * LoginViewModel. The credentials go either to a direct login or, when the launching intent asks
 * for migration, to an account migration whose success then logs in. Two LiveData streams, uiState
 * and migrateUiState, report progress and outcomes. The activity answers by toggling progress,
 * opening OTP, dashboard, terms or biometric screens through InsurerNavigator, or showing error
 * dialogs with a retry. Biometric login decrypts stored credentials and feeds them into the same
 * view-model login call. onCreate must inflate the binding before the three setup methods run,
 * because all of them read it.
 */
package com.da.b2b.feature.member.iam

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.orDefault
import com.da.b2b.feature.member.iam.databinding.ActivityLoginScreenV4Binding
import com.da.b2b.feature.member.iam.model.MigrateUserUiState
import com.da.b2b.feature.member.iam.viewmodel.LoginViewModel
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptLoginStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginScreenActivity : Hilt_LoginScreenActivity() {

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    /**
     * The lambda reads insurerNavigator only when invoked, so it can be built at construction,
     * before Hilt fills the lateinit field.
     */
    private val onSignUpClick: () -> Unit = {
        insurerNavigator.openSignUpScreen(this, false)
    }

    private val loginViewModel by viewModels<LoginViewModel>()
    private lateinit var binding: ActivityLoginScreenV4Binding

    /**
     * Snack messages are anchored to the version label at the bottom of the form.
     */
    override fun getSnackView(): View = binding.tvVersion

    override fun getAppName(): String = loginViewModel.appUiConfig.appName

    override fun getSupportFlexibleUpdate(): Boolean = loginViewModel.flexibleUpdateSupport()

    override fun onUpdateAvailable() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setContentView and the setup calls, since each of them
        // dereferences the lateinit binding.
        binding = ActivityLoginScreenV4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()
        setupListeners()
        setupObservers()
    }

    override fun getAnalyticScreenName() = "Login"

    private fun setupUi() {
        binding.tvVersion.text =
            getString(R.string.iam_login_version_text_format, loginViewModel.appUiConfig.appVersion)
        // The end icon starts hidden and the watcher below shows it only while the field has text;
        // typing one character shows it and clearing the field hides it again.
        binding.tlPassword.isEndIconVisible = false
        binding.edPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tlPassword.isEndIconVisible = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })
        binding.btnBiometricsLogin.visibility =
            if (loginViewModel.shouldShowBiometricUI()) View.VISIBLE else View.GONE
        bindRememberMe()
    }

    private fun bindRememberMe() = with(binding) {
        // The saved state is restored before the change listener is attached, so restoring it does
        // not call updateRememberUsername.
        cbRememberUsername.isChecked = loginViewModel.permanentStorage.isRememberUsername
        if (cbRememberUsername.isChecked) {
            edUsername.setText(loginViewModel.permanentStorage.rememberedUsername)
        }
        cbRememberUsername.setOnCheckedChangeListener { _, isChecked ->
            loginViewModel.updateRememberUsername(isChecked)
        }
    }

    private fun setupListeners() = with(binding) {
        setupSignUpTextButton()

        btnForgotPassword.setOnClickListener {
            insurerNavigator.openForgotUsernamePasswordScreen(this@LoginScreenActivity, false, "PASSWORD")
        }

        btnForgotUsername.setOnClickListener {
            insurerNavigator.openForgotUsernamePasswordScreen(this@LoginScreenActivity, false, "USER_NAME")
        }

        btnBiometricsLogin.setOnClickListener {
            handleBiometricClick()
        }

        btnLogin.setOnClickListener {
            // This runs before doLogin validates, so the typed username and the intent's KEY_NRIC
            // are stored whenever the box is checked, even if validation then stops the login. A
            // missing KEY_NRIC is stored as an empty string.
            if (cbRememberUsername.isChecked) {
                // Handling Remember-user feature here.
                loginViewModel.storeRememberedUsername(edUsername.text.toString())
                val currentNRIC = intent.getStringExtra("KEY_NRIC")
                loginViewModel.storeRememberNric(currentNRIC.orEmpty())
            }
            doLogin()
        }
    }

    private fun setupObservers() {
        loginViewModel.uiState.observe(this) { loginState ->
            when (loginState) {
                AdeptLoginStatus.InProgress -> showProgress()
                is AdeptLoginStatus.RequestOTP -> openOTP(loginState)
                // The deeplink extra may be null, and a missing EXTRA_EXTERNAL_DATA is replaced by
                // an empty bundle before both are passed on.
                AdeptLoginStatus.OpenDashboard -> {
                    hideProgress()
                    val deepLink = intent.getParcelableExtra<Uri>("deeplink")
                    val externalData = intent.getBundleExtra("EXTRA_EXTERNAL_DATA") ?: bundleOf()
                    insurerNavigator.openDashboardScreen(this, true, false, true, deepLink, externalData)
                }
                AdeptLoginStatus.OpenTermCondition -> {
                    hideProgress()
                    insurerNavigator.openTermConditionScreen(this, true, true, intent.getParcelableExtra<Uri>("deeplink"))
                }
                is AdeptLoginStatus.ActiveSessionConfirmation -> {
                    hideProgress()
                    // OK repeats the same login with true as the third argument; Cancel only
                    // closes the dialog, as progress is already hidden.
                    showFeatureDialog(
                        message = loginState.message,
                        cancelable = false,
                        positiveText = getString(R.string.common_ok),
                        positiveAction = {
                            loginViewModel.doLogin(loginState.username, loginState.password, true)
                        },
                        negativeText = getString(R.string.common_cancel)
                    )
                }
                is AdeptLoginStatus.LoginError -> {
                    hideProgress()
                    // The retry action repeats the login with the same credentials and false as
                    // the third argument.
                    handleError(loginState.throwable, binding.root) {
                        loginViewModel.doLogin(loginState.username, loginState.password, false)
                    }
                }
            }
        }

        loginViewModel.migrateUiState.observe(this) { state ->
            when (state) {
                is MigrateUserUiState.Loading -> showProgress()
                is MigrateUserUiState.Error -> {
                    hideProgress()
                    handleError(state.throwable, binding.root)
                }
                is MigrateUserUiState.Success -> {
                    // Migration success chains straight into a normal login with the credentials
                    // carried by the state, leaving progress to the uiState observer.
                    loginViewModel.doLogin(state.username, state.password)
                }
            }
        }
    }

    /**
     * Every call shown here uses the default false.
     */
    private fun doLogin(isNewSession: Boolean = false) {
        hideKeyboard()

        val username = binding.edUsername.text

        // Username is checked before password, so only one error shows at a time.
        // hideErrorViewOnTextChanged is registered on the matching field.
        if (username.isNullOrEmpty()) {
            binding.edUsername.requestFocus()
            binding.tlUsername.error = getString(R.string.iam_login_username_error_message)
            binding.tlUsername.hideErrorViewOnTextChanged(binding.edUsername)
            return
        }
        val password = binding.edPassword.text
        if (password.isNullOrEmpty()) {
            binding.edPassword.requestFocus()
            binding.tlPassword.error = getString(R.string.iam_login_password_error_message)
            binding.tlPassword.hideErrorViewOnTextChanged(binding.edPassword)
            return
        }

        // Migration takes the place of the direct login: this branch returns, and its outcome
        // arrives through migrateUiState.
        if (intent.getBooleanExtra("NEED_MIGRATE_ACCOUNT", false).orDefault()) {
            val userId = binding.edUsername.text.toString()
            val pwd = binding.edPassword.text.toString()
            val currentNRIC = intent.getStringExtra("KEY_NRIC")
            loginViewModel.migrateUser(userId, pwd, currentNRIC.orEmpty())
            return
        }

        loginViewModel.doLogin(binding.edUsername.text.toString(), binding.edPassword.text.toString(), isNewSession)
    }

    private fun openOTP(loginState: AdeptLoginStatus.RequestOTP) {
        hideProgress()
        insurerNavigator.openOtpScreen(this, true, loginState.otpMap)
    }

    private fun handleBiometricClick() {
        // The view model decides between prompting now and sending the user to biometric setup
        // first.
        if (loginViewModel.shouldShowBiometricPrompt()) {
            showBiometricPromptForDecryption()
        } else {
            insurerNavigator.openBiometricSetupScreen(this, false)
        }
    }

    private fun showBiometricPromptForDecryption() {
        // With no cipherTextWrapper, nothing happens: no prompt and no message.
        loginViewModel.biometricAuthenticator.cipherTextWrapper?.let {
            loginViewModel.biometricAuthenticator.createBiometricPrompt(
                activity = this,
                processSuccess = {
                    loginViewModel.getDecryptedUserCredentialModel()?.let { credentialModel ->
                        loginViewModel.doLogin(credentialModel.username, credentialModel.password, false)
                    }

                },
                processFailure = { _, _ ->
                    handleError(Throwable(getString(R.string.iam_login_biometric_error_message)), binding.root) {
                        insurerNavigator.openBiometricSetupScreen(this, false)
                    }
                },
            ).authenticate(loginViewModel.biometricAuthenticator.createPromptInfo(this, false))
        }
    }

    private fun setupSignUpTextButton() {
        binding.btnSignUp.setOnClickListener { onSignUpClick() }

        // The click listener is always set. The spanned text is built only when btnSignUp is not
        // visible, so tvNoAccount serves as the fallback entry point.
        if (binding.btnSignUp.visibility == View.VISIBLE) return

        val spb = SpannableStringBuilder()
        spb.append(getString(R.string.iam_login_have_no_account_title))

        val colorAccent = getColorFromAttr(R.attr.colorSecondary)
        val colorSpan = ForegroundColorSpan(colorAccent)
        val start1 = spb.length
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) = onSignUpClick()

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so the default link styling is skipped. The colour comes
                // from colorSpan, and the underline stays off.
                ds.isUnderlineText = false
            }
        }

        // start1 and start are equal, since nothing is appended between them, so both spans cover
        // exactly the sign-up text. For example, a 12-character title and a 7-character sign-up
        // text give spans from 12 to 19.
        val start = spb.length
        spb.append(getString(R.string.iam_login_sign_up_title))
        spb.setSpan(clickableSpan, start, spb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spb.setSpan(colorSpan, start1, spb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val spannedString = SpannedString(spb)
        binding.tvNoAccount.setText(spannedString, TextView.BufferType.NORMAL)
        // ClickableSpan gets taps only with LinkMovementMethod. The transparent highlight stops
        // the tapped range from showing a background.
        binding.tvNoAccount.movementMethod = LinkMovementMethod.getInstance()
        binding.tvNoAccount.highlightColor = Color.TRANSPARENT
    }
}
