/*
 * Collects a one-time code through six single-character fields and drives verification and resend
 * through OtpViewModel. onCreate builds the screen from the intent extras, then observes the view
 * model's uiState; each AdeptOtpStatus emitted there toggles progress, rebinds the key field,
 * shows errors or opens the next screen. Verification sends whatever key rebindOtpKey last stored
 * in edOtpKey, together with the typed digits. PinTextWatcher moves focus forward as digits are
 * typed, and PinKeyEvent moves it backward on delete.
 */
package com.welvizo.feature.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.welvizo.feature.auth.databinding.ActivityOtpScreenBinding
import com.welvizo.feature.auth.viewmodel.OtpViewModel
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpOption
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpStatus
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.insurer.sdk.model.adeptFeatureValueOfOrNull
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.getVisibilityFromAttr
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.welvizo.lib.navigation.FeatureDashboardNavigator
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class OtpScreenActivity : Hilt_OtpScreenActivity() {
    /**
     * Assigned in onCreate before setupUi and setupObservers run, and every later method reads it,
     * so nothing may touch it before inflation.
     */
    private lateinit var binding: ActivityOtpScreenBinding
    private val otpViewModel: OtpViewModel by viewModels()
    /**
     * Holds the running resend countdown so that each rebind cancels the previous loop instead of
     * two loops writing the button text at once.
     */
    private var otpCountdownJob: Job? = null
    /**
     * Shared by back press: the dialog is cancelable and the activity finishes only when the
     * positive button is pressed, so dismissing it keeps the user on this screen.
     */
    private val onExistConfirm: () -> Unit = {
        showWarningDialog(
            message = getString(R.string.otp_exist_message),
            isCancelable = true,
            onPositiveButtonClick = {
                finish()
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no extras, setupUi is skipped entirely: no listeners are attached and no automatic
        // OTP request is made, but observers are still registered.
        intent?.extras?.also {
            setupUi(it)
        }
        setupObservers()
    }

    /**
     * Back press never reaches super; leaving always goes through the confirmation dialog.
     */
    override fun onBackPressed() {
        onExistConfirm()
    }

    private fun setupUi(bundle: Bundle) {
        // switch the background color
        if (otpViewModel.shouldChangeBackground()) {
            binding.clRoot.setBackgroundColor(getColorFromAttr(R.attr.colorSurface))
        }

        // make the button wrap content width if customize
        if (otpViewModel.shouldWrapContentWidthCta()) {
            binding.btnContinue.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            }
        }

        // An empty OTP_KEY means no key has been issued yet, which triggers the automatic resend
        // at the end of setupUi.
        var messageText = bundle.getString("OTP_KEY", "")
        val otpMessage = bundle.getString("message").orEmpty()
        // Matches the SelectedOTPOption extra against enum names case-insensitively, so "sms"
        // selects SMS; a missing or unknown value gives null.
        val selectedOtp =
            AdeptOtpOption.entries.firstOrNull {
                it.name.equals(bundle.getString("SelectedOTPOption").orEmpty(), ignoreCase = true)
            }

        if (otpMessage.isNotEmpty()) {
            binding.tvOtpMessage.text = otpMessage
        } else { // if message empty, we auto create otp message based on selectedOtp
            // A null or any other option leaves the message view with its layout text.
            when (selectedOtp) {
                AdeptOtpOption.SMS -> {
                    binding.tvOtpMessage.setText(R.string.otp_sms_message)
                }

                AdeptOtpOption.EMAIL -> {
                    binding.tvOtpMessage.setText(R.string.otp_email_message)
                }

                else -> {}
            }
        }

        // rebindOtpKey overwrites the message only when it is non-empty, then clears all digit
        // fields and starts the countdown.
        rebindOtpKey(messageText!!, otpMessage)
        setupListeners(bundle)

        //  Auto request OTP key from server
        if (messageText.isEmpty()) {
            resendOtp()
        }
    }

    private fun bindOtpCountdown() {
        // The countdown only runs when the legacy UI visibility attribute resolves to 2 (its enum's
        // `gone`). Otherwise the resend button keeps its text and stays clickable.
        if (getVisibilityFromAttr(R.attr.insurerLegacyUiVisibility) != 2) return

        otpCountdownJob?.cancel()
        // Launched in lifecycleScope, so the loop stops with the activity; the button stays
        // non-clickable while it runs.
        otpCountdownJob = lifecycleScope.launch(Dispatchers.Main) {
            binding.btnResendOtp.isClickable = false
            binding.btnResendOtp.setTextColor(getColorFromAttr(R.attr.colorOnSurface))

            // TimeUnit.MINUTES.toSeconds(1) is 60, so the label counts 60, 59, … 1 with a
            // one-second delay each, about a minute in total.
            for (i in TimeUnit.MINUTES.toSeconds(1) downTo 1) {
                binding.btnResendOtp.text = getString(R.string.otp_resend_in_seconds_title, i)
                delay(1000)
            }
            // Reached only when the loop finishes uncancelled; a cancelled job leaves the button
            // to the countdown that replaced it.
            binding.btnResendOtp.setTextColor(getColorFromAttr(R.attr.insurerOtpResendTextColor))
            binding.btnResendOtp.isClickable = true
            binding.btnResendOtp.text = getText(R.string.otp_resend_title)


        }
    }

    private fun setupListeners(bundle: Bundle) {
        // Each watcher gets its field and the next one; the last has no successor, so filling it
        // only hides the keyboard.
        binding.edOtpCode0.addTextChangedListener(PinTextWatcher(binding.edOtpCode0, binding.edOtpCode1))
        binding.edOtpCode1.addTextChangedListener(PinTextWatcher(binding.edOtpCode1, binding.edOtpCode2))
        binding.edOtpCode2.addTextChangedListener(PinTextWatcher(binding.edOtpCode2, binding.edOtpCode3))
        binding.edOtpCode3.addTextChangedListener(PinTextWatcher(binding.edOtpCode3, binding.edOtpCode4))
        binding.edOtpCode4.addTextChangedListener(PinTextWatcher(binding.edOtpCode4, binding.edOtpCode5))
        binding.edOtpCode5.addTextChangedListener(PinTextWatcher(binding.edOtpCode5, null))

        // Each key listener gets its field and the previous one; the first field has none.
        binding.edOtpCode0.setOnKeyListener(PinKeyEvent(binding.edOtpCode0, null))
        binding.edOtpCode1.setOnKeyListener(PinKeyEvent(binding.edOtpCode1, binding.edOtpCode0))
        binding.edOtpCode2.setOnKeyListener(PinKeyEvent(binding.edOtpCode2, binding.edOtpCode1))
        binding.edOtpCode3.setOnKeyListener(PinKeyEvent(binding.edOtpCode3, binding.edOtpCode2))
        binding.edOtpCode4.setOnKeyListener(PinKeyEvent(binding.edOtpCode4, binding.edOtpCode3))
        binding.edOtpCode5.setOnKeyListener(PinKeyEvent(binding.edOtpCode5, binding.edOtpCode4))

        // The digits and the key are read at click time and sent with the original extras bundle;
        // the request runs inside doOnConnectionAvailable.
        binding.btnContinue.setOnClickListener {
            doOnConnectionAvailable {
                val key = binding.edOtpKey.text.toString()
                otpViewModel.verifyOtp(binding.getOtpCode(), key, bundle)
            }
        }

        binding.btnResendOtp.setOnClickListener {
            resendOtp()
        }
    }

    private fun setupObservers() {
        // Observed with this activity as lifecycle owner, so states are delivered only while it is
        // active.
        otpViewModel.uiState.observe(this) { state ->
            when (state) {
                is AdeptOtpStatus.InProgress -> {
                    showProgress()
                }

                is AdeptOtpStatus.OpenPolicySelect -> {
                    hideProgress()
                    navigator.openSelectPolicyScreen(
                        source = this,
                        finishSource = false,
                    )
                }

                is AdeptOtpStatus.OtpResendError -> {
                    hideProgress()
                    // The lambda given to handleError re-issues the resend.
                    handleError(state.throwable) {
                        resendOtp()
                    }
                }

                is AdeptOtpStatus.OtpResendSuccess -> {
                    hideProgress()
                    // With showToast the message goes to a toast and the on-screen text is kept;
                    // otherwise the new message replaces it. Both paths store the new key, clear
                    // the digits and restart the countdown.
                    if (state.showToast) {
                        showToast(state.message)
                        rebindOtpKey(state.key, "")
                    } else {
                        rebindOtpKey(state.key, state.message)
                    }
                }

                is AdeptOtpStatus.OtpFeatureSuccess -> {
                    // Progress is hidden by navigateFeature before it navigates.
                    showToast(state.message)
                    navigateFeature(state.featureName)
                }

                is AdeptOtpStatus.OtpRegisterSuccess -> {
                    // The dialog is not cancelable; login opens only after OK, and this screen is
                    // finished.
                    showAlertDialog(state.message, getString(R.string.common_ok), false) {
                        navigator.openLoginScreen(
                            source = this,
                            finishSource = true,
                        )
                    }
                }

                is AdeptOtpStatus.OpenTermCondition -> {
                    hideProgress()
                    navigator.openTermConditionScreen(this, true, true)
                }

                is AdeptOtpStatus.OpenDashboard -> {
                    hideProgress()
                    navigator.openDashboardScreen(this, true, false)
                }

                is AdeptOtpStatus.OtpError -> {
                    hideProgress()
                    // Unlike the resend error, no retry action is passed here.
                    handleError(state.throwable)
                }

                else -> Unit
            }
        }
    }

    /**
     * Reads the current intent extras at call time; when they are null, nothing is requested.
     */
    private fun resendOtp() {
        doOnConnectionAvailable {
            val bundle = intent.extras
            bundle?.also { otpViewModel.resendOtp(it) }
        }
    }

    /**
     * Every rebind empties all six digit fields, so a resend discards a partly typed code; the
     * watchers see length 0 and move no focus.
     */
    private fun rebindOtpKey(
        key: String,
        message: String,
    ) {
        // bind new message if required
        if (message.isNotEmpty()) binding.tvOtpMessage.text = message

        // bind otp key
        binding.edOtpKey.setText(key)

        // clear otp digits
        binding.edOtpCode0.setText("")
        binding.edOtpCode1.setText("")
        binding.edOtpCode2.setText("")
        binding.edOtpCode3.setText("")
        binding.edOtpCode4.setText("")
        binding.edOtpCode5.setText("")

        bindOtpCountdown()
    }

    private fun navigateFeature(featureName: String) {
        hideProgress()
        // A name that yields null shows a toast and closes the screen; a known feature without a
        // branch falls to else and leaves the screen open.
        when (adeptFeatureValueOfOrNull(featureName)) {
            AdeptFeatureEnum.CLAIM_STATUS -> navigator.openSearchClaimStatusScreen(this, true)
            AdeptFeatureEnum.CLAIM_STATUS_CHECK -> navigator.openSearchClaimStatusScreen(this, true)
            AdeptFeatureEnum.CLAIM_SUBMISSION -> navigator.openSubmitClaimScreen(this, true)
            AdeptFeatureEnum.E_CARD -> navigator.openECardScreen(this, true)

            AdeptFeatureEnum.PANEL_CLINIC -> {
                // A missing ProviderTypeCode extra becomes an empty string.
                val providerTypeCode = intent?.extras?.getString("ProviderTypeCode", "").orEmpty()
                navigator.openClinicScreen(this, true, providerTypeCode)
            }

            AdeptFeatureEnum.LOCATE_CLINIC -> {
                val providerTypeCode = intent?.extras?.getString("ProviderTypeCode", "").orEmpty()
                navigator.openClinicScreen(this, true, providerTypeCode)
            }

            AdeptFeatureEnum.REQUEST_LOG -> navigator.openRequestLogScreen(this, true)
            AdeptFeatureEnum.VIEW_BENEFITS -> navigator.openViewBenefitScreen(this, true)

            // The result is set before finish so the caller receives RESULT_OK with FEATURE_NAME,
            // while video consultation opens without finishing from the navigator call.
            AdeptFeatureEnum.VIDEO_CONSULTATION -> {
                val resultIntent =
                    Intent().apply {
                        putExtra("FEATURE_NAME", AdeptFeatureEnum.VIDEO_CONSULTATION.featureName)
                    }
                setResult(RESULT_OK, resultIntent)
                navigator.openVideoConsultation(this, false)
                finish()
            }

            AdeptFeatureEnum.FLEX_WALLET -> navigator.openFlexWalletScreen(this, true)
            AdeptFeatureEnum.APPOINTMENTS -> navigator.openAppointmentScreen(this, true)
            AdeptFeatureEnum.INSTRUCTIONS -> navigator.openInstructionScreen(this, true)
            AdeptFeatureEnum.SETTINGS -> navigator.openSettingScreen(this, true)

            null -> {
                showToast("Something went wrong, please try again!")
                finish()
            }

            else -> {
                // Feature is not being configured.
            }
        }
    }

    /**
     * Concatenates the six fields in order; an empty field adds nothing, so digits 1, 2, empty, 4,
     * 5, 6 give "12456".
     */
    private fun ActivityOtpScreenBinding.getOtpCode(): String =
        buildString {
            append(edOtpCode0.text)
            append(edOtpCode1.text)
            append(edOtpCode2.text)
            append(edOtpCode3.text)
            append(edOtpCode4.text)
            append(edOtpCode5.text)
        }

    private class PinKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?,
    ) : View.OnKeyListener {
        override fun onKey(
            v: View?,
            keyCode: Int,
            event: KeyEvent?,
        ): Boolean {
            // Only a delete key-down is handled and consumed by returning true; every other key
            // returns false so normal typing passes through.
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                // An empty field clears the previous one and moves focus back; a filled field is
                // cleared and keeps focus.
                if (currentView.text.isEmpty()) {
                    // The first field has no predecessor, so delete on it while empty does
                    // nothing.
                    if (currentView.id != R.id.edOtpCode0) {
                        previousView?.setText("")
                        previousView?.requestFocus()
                    }
                } else {
                    currentView.setText("")
                    currentView.requestFocus()
                }
                return true
            }
            return false
        }
    }

    private class PinTextWatcher(
        private val currentView: View,
        private val nextView: View?,
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) = Unit

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int,
        ) = Unit

        /**
         * Focus advances only when the field holds exactly one character, so clearing a field to
         * empty never moves focus.
         */
        override fun afterTextChanged(s: Editable) {
            val text = s.toString()

            when (currentView.id) {
                R.id.edOtpCode0 -> {
                    if (text.length == 1) nextView?.requestFocus()
                }
                R.id.edOtpCode1 -> {
                    if (text.length == 1) nextView?.requestFocus()
                }
                R.id.edOtpCode2 -> {
                    if (text.length == 1) nextView?.requestFocus()
                }
                R.id.edOtpCode3 -> {
                    if (text.length == 1) nextView?.requestFocus()
                }
                R.id.edOtpCode4 -> {
                    if (text.length == 1) nextView?.requestFocus()
                }
                R.id.edOtpCode5 -> {
                    // Filling the last field hides the keyboard, since there is no next field to
                    // focus.
                    if (text.length == 1) {
                        nextView?.requestFocus()
                        currentView.hideKeyboard()
                    }
                }
            }
        }
    }
}
