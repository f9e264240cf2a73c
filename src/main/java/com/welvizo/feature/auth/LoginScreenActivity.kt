/*
 * Runs the sign-in screen. It inflates the layout, adapts labels and colors to the view model's
 * insureCode, and turns a login tap into a LoginViewModel.doLogin call once both fields are
 * non-empty. Results come back as AdeptLoginStatus values on uiState, and the observer maps each
 * one to a progress indicator, a navigator screen, a confirmation dialog or an error with a retry.
 * Biometric login decrypts stored credentials through the view model's authenticator and passes
 * them to the same view-model doLogin. The binding is set in onCreate before setupUi,
 * setupListeners and setupObservers run.
 */
package com.welvizo.feature.auth

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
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
import androidx.core.view.isVisible
import com.welvizo.feature.auth.databinding.ActivityLoginScreenBinding
import com.welvizo.feature.auth.viewmodel.LoginViewModel
import com.welvizo.insurer.sdk.auth.domain.model.AdeptLoginStatus
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.navigation.model.SelectPolicyModeEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginScreenActivity : Hilt_LoginScreenActivity(true) {
    /**
     * Assigned in onCreate before any setup method or getSnackView reads it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLoginScreenBinding
    /**
     * Created lazily on first access and scoped to this activity, so uiState and remembered values
     * survive configuration changes.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    override fun onUpdateAvailable() {
    }

    override fun getSnackView(): View = binding.tvVersion

    override fun getAppName() = loginViewModel.appName

    override fun getSupportFlexibleUpdate() =
        loginViewModel.flexibleUpdateSupport()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and calling setContentView must come first, because every setup step below
        // dereferences binding.
        binding = ActivityLoginScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUi()
        setupListeners()
        setupObservers()
    }

    private fun setupUi() {
        binding.tvVersion.text = getString(
            R.string.login_version_text_format,
            loginViewModel.appVersionName
        )
        binding.tlPassword.isEndIconVisible = false
        // The end icon follows the password text. Typing "a" shows it, and deleting back to an
        // empty field hides it again, matching the hidden state set just above.
        binding.edPassword.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    binding.tlPassword.isEndIconVisible = !s.isNullOrEmpty()
                }
            },
        )

        binding.btnBiometricsLogin.isVisible = loginViewModel.shouldShowBiometricUI()

        bindRememberMe()

        // Only "ntuc" and "axa" change the layout here. Any other code keeps the layout's default
        // colors, label and version visibility.
        when (loginViewModel.insureCode) {
            "ntuc" -> {
                binding.tvNoAccount.setTextColor(
                    getColorFromAttr(R.attr.colorSecondary),
                )
                binding.btnSignUp.setTextColor(
                    getColorFromAttr(R.attr.colorOnSurface),
                )
                binding.btnForgotUsername.setTextColor(
                    getColorFromAttr(R.attr.colorOnSurface),
                )
                binding.btnForgotPassword.setTextColor(
                    getColorFromAttr(R.attr.colorOnSurface),
                )
            }

            "axa" -> {
                binding.btnForgotUsername.text =
                    getString(R.string.login_forgot_email_title)
                binding.tvVersion.visibility = View.GONE
            }
        }
    }

    /**
     * Picks the checkbox label by insureCode, then restores the saved state and username before
     * the change listener is attached.
     */
    private fun bindRememberMe() {
        when (loginViewModel.insureCode) {
            "alz",
            "axa",
            "ntuc",
            -> {
                binding.cbRememberUsername.text = getString(R.string.login_remember_username_title)
            }

            else -> {
                binding.cbRememberUsername.text = getString(R.string.login_remember_me_title)
            }
        }

        // This assignment runs while no listener is set yet, so restoring the saved value does not
        // call updateRememberUsername back.
        binding.cbRememberUsername.isChecked =
            loginViewModel.isRememberUsername
        // The field is prefilled only when the restored state is checked. Otherwise it keeps
        // whatever the layout or system restored.
        if (binding.cbRememberUsername.isChecked) {
            binding.edUsername.setText(
                loginViewModel.rememberedUsername,
            )
        }

        // Every later toggle, whether by the user or by code, is pushed to the view model at once.
        binding.cbRememberUsername.setOnCheckedChangeListener { _, isChecked ->
            loginViewModel.updateRememberUsername(isChecked)
        }
    }

    private fun setupListeners() {
        setupSignUpTextButton()

        binding.btnForgotPassword.setOnClickListener {
            navigator.openForgotPasswordScreen(
                this,
                finishSource = false,
            )
        }

        binding.btnForgotUsername.setOnClickListener {
            navigator.openForgotUsernameScreen(
                this,
                finishSource = false,
            )
        }

        binding.btnBiometricsLogin.setOnClickListener {
            handleBiometricClick()
        }

        // With the box checked, the username text and the "KEY_NRIC" intent extra are stored on
        // each tap. A missing extra is stored as "". This happens before doLogin's field checks
        // run.
        binding.btnLogin.setOnClickListener {
            if (binding.cbRememberUsername.isChecked) {
                loginViewModel.storeRememberedUsername(
                    binding.edUsername.text.toString(),
                )

                loginViewModel.storeRememberNric(intent.getStringExtra("KEY_NRIC").orEmpty())
            }

            doLogin()
        }
    }

    private fun setupObservers() {
        // Every branch except InProgress hides the progress indicator. For RequestOTP, openOTP
        // does it.
        loginViewModel.uiState.observe(this) { loginState ->
            when (loginState) {
                AdeptLoginStatus.InProgress -> {
                    showProgress()
                }

                is AdeptLoginStatus.RequestOTP -> {
                    openOTP(loginState)
                }

                AdeptLoginStatus.OpenDashboard -> {
                    hideProgress()
                    // The dashboard replaces this screen. The policy-select screen opens on top of
                    // it, so back returns here.
                    navigator.openDashboardScreen(
                        this,
                        isFinishSourceScreen = true,
                        shouldCheckBiometric = false,
                    )
                }

                AdeptLoginStatus.OpenPolicySelect -> {
                    hideProgress()
                    navigator.openSelectPolicyScreen(
                        this,
                        finishSource = false,
                        policyMode = SelectPolicyModeEnum.POLICY_HOLDER_LOGIN,
                    )
                }

                AdeptLoginStatus.OpenTermCondition -> {
                    hideProgress()
                    navigator.openTermConditionScreen(
                        this,
                        isConfirmed = true,
                        finishSource = true,
                    )
                }

                is AdeptLoginStatus.ActiveSessionConfirmation -> {
                    hideProgress()
                    // Confirming resends the credentials carried by the state with
                    // isNewSession = true. The LoginError retry below sends false.
                    showWarningDialog(loginState.message, false) {
                        doOnConnectionAvailable {
                            loginViewModel.doLogin(
                                username = loginState.username,
                                password = loginState.password,
                                isNewSession = true,
                            )
                        }
                    }
                }

                is AdeptLoginStatus.LoginError -> {
                    hideProgress()
                    // The retry reuses the credentials carried by the error state, not the current
                    // field text.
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
            }
        }
    }

    /**
     * Called only from the login button with the default false. The session-confirmation and error
     * retries call the view model directly with their own flag.
     */
    private fun doLogin(isNewSession: Boolean = false) {
        hideKeyboard()
        // The checks stop at the first failure. With both fields empty, only the username gets
        // focus and an error, and the password is checked on the next tap.
        if (binding.edUsername.text.isNullOrEmpty()) {
            binding.edUsername.requestFocus()
            binding.edUsername.error =
                getString(R.string.login_username_error_message)
            return
        }

        if (binding.edPassword.text.isNullOrEmpty()) {
            binding.edPassword.requestFocus()
            binding.edPassword.error =
                getString(R.string.login_password_error_message)
            return
        }

        doOnConnectionAvailable {
            loginViewModel.doLogin(
                binding.edUsername.text.toString(),
                binding.edPassword.text.toString(),
                isNewSession = isNewSession,
            )
        }
    }

    /**
     * Hides progress, then opens the OTP screen with the state's otpMap as extras, keeping this
     * screen underneath.
     */
    private fun openOTP(loginState: AdeptLoginStatus.RequestOTP) {
        hideProgress()
        navigator.openOtpScreen(
            this,
            finishSource = false,
            extraMap = loginState.otpMap,
        )
    }

    private fun handleBiometricClick() {
        // If the view model says no prompt should be shown, the user is sent to biometric setup
        // instead.
        if (loginViewModel.shouldShowBiometricPrompt()) {
            showBiometricPromptForDecryption()
        } else {
            navigator.openBiometricSetupScreen(
                this,
                finishSource = false,
            )
        }
    }

    private fun showBiometricPromptForDecryption() {
        with(loginViewModel) {
            // Without a stored cipher text wrapper, the click does nothing: no prompt and no
            // message.
            if (biometricAuthenticator.getCipherTextWrapper() != null) {
                biometricAuthenticator
                    .createBiometricPrompt(
                        activity = this@LoginScreenActivity,
                        processSuccess = {
                            getDecryptedUserCredentialModel()?.let {
                                doOnConnectionAvailable {
                                    doLogin(it.username, it.password, false)
                                }
                            }
                        },
                        processFailure = { _, _ ->
                            handleError(
                                throwable =
                                Throwable(
                                    getString(R.string.login_biometric_error_message),
                                ),
                                doOnCtaClick = {
                                    navigator.openBiometricSetupScreen(
                                        this@LoginScreenActivity,
                                        finishSource = false,
                                    )
                                },
                            )
                        },
                    ).authenticate(
                        biometricAuthenticator.createPromptInfo(
                            this@LoginScreenActivity,
                            false,
                        ),
                    )
            }
        }
    }

    private fun setupSignUpTextButton() {
        // One lambda serves both the button and the inline link, so both open the same sign-up
        // screen.
        val onSignUpClick: () -> Unit = {
            navigator.openSignUpScreen(
                this,
                finishSource = false,
            )
        }

        binding.btnSignUp.setOnClickListener {
            onSignUpClick()
        }

        // Without a visible sign-up button, offer sign-up as a clickable link in the "no account" text
        if (!binding.btnSignUp.isVisible) {
            val spanBuilder =
                SpannableStringBuilder()
                    .append(getString(R.string.login_have_no_account_title))

            val color = getColorFromAttr(R.attr.colorSecondary)
            val foregroundColorSpan = ForegroundColorSpan(color)
            // Equals the length of the "no account" text, which is where the appended sign-up text
            // will begin.
            val spanStart = spanBuilder.length
            val clickableSpan =
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onSignUpClick()
                    }

                    // Not calling super skips ClickableSpan's default link color and underline.
                    // The text keeps the colorSecondary from the foreground span and shows no
                    // underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }

            // Arguments are evaluated left to right, so the start is the length before the append
            // and the end is the length after it. For a 10-character title and a 7-character
            // sign-up text, the span covers 10 to 17.
            spanBuilder.setSpan(
                clickableSpan,
                spanBuilder.length,
                spanBuilder.append(
                    getString(R.string.login_sign_up_title),
                ).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // spanStart is the same 10, and the length is now 17, so the color applies to exactly
            // the clickable range.
            spanBuilder.setSpan(
                foregroundColorSpan,
                spanStart,
                spanBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // Freezes the built text into an immutable copy before handing it to the view.
            val spannedString = SpannedString(spanBuilder)

            with(binding.tvNoAccount) {
                setText(spannedString, TextView.BufferType.NORMAL)
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
                // transparent highlight hides the tap highlight over the link.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
    }
}
