/*
 * Runs a six-box one-time-password screen: it takes an OTP key, message and method from the
 * launching intent's extras, lets the user type one digit per box, and passes the joined code to
 * OtpViewModel for verification. Resend requests go through the same view model. Each result comes
 * back as an AdeptOtpStatus on uiState, which setupObservers turns into progress, error handling,
 * a key rebind or navigation through InsurerNavigator. The current key lives in edOtpKey's text,
 * which both verify and resend read. rebindOtpKey is the only place that replaces it; it also
 * clears the boxes and restarts the resend countdown. PinTextWatcher and PinKeyEvent move focus
 * forward on each typed digit and backward on delete.
 */
package com.da.b2b.feature.member.iam

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.b2b.feature.member.iam.databinding.ActivityOtpScreenV4Binding
import com.da.b2b.feature.member.iam.viewmodel.OtpViewModel
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.iam.data.model.OtpMethod
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptOtpStatus
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtpScreenActivity : Hilt_OtpScreenActivity() {

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    private val otpViewModel : OtpViewModel by viewModels()

    private lateinit var binding: ActivityOtpScreenV4Binding

    override fun getAnalyticScreenName(): String = "EnterOTP"

    /**
     * Shared by the back button and the system back press, so both ask for confirmation first;
     * only the positive action finishes the activity.
     */
    private val onExistConfirm : () -> Unit = {
        showFeatureDialog(
            message = getString(R.string.iam_otp_exist_message),
            cancelable = true,
            positiveText = getString(R.string.common_ok),
            positiveAction = { finish() },
            negativeText = getString(R.string.common_cancel)
        )
    }

    /**
     * Holds the method name so a later resend success can rebuild the fallback message. setupUi
     * overwrites the NONE default whenever extras exist, using emptyString() when the key is
     * absent.
     */
    private var otpMethod : String = OtpMethod.NONE.name

    /**
     * Kept so each new countdown cancels the previous one; otherwise two loops could write to the
     * resend button at the same time.
     */
    private var countdownJob : Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpScreenV4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without extras, setupUi never runs, so no listeners, key or countdown are set up; the
        // observers are still registered.
        intent?.extras?.let {
            setupUi(it)
        }
        setupObservers()
    }

    override fun onBackPressed() {
        onExistConfirm.invoke()
    }

    private fun setupUi(bundle: Bundle) {
        binding.btnBack.setDebounceListener {
            onExistConfirm.invoke()
        }
        val otpKey = bundle.getString("OTP_KEY", emptyString())
        otpMethod = bundle.getString("KEY_OTP_METHOD")?: emptyString()
        // Binding before the empty-key check puts the given key into edOtpKey, which resendOtp
        // then reads, and starts the countdown even when a resend follows.
        rebindOtpKey(
            otpKey = otpKey,
            otpMessage = bundle.getString("OTP_MESSAGE")?: emptyString(),
            otpMethod = otpMethod
        )
        // The bundle is captured by the continue listener and passed to verifyOtp on every tap.
        setupListeners(bundle)
        // No OTP key was handed over, so request a fresh one
        if (otpKey.isEmpty()) {
            resendOtp()
        }
    }

    private fun bindOtpCountdown() {
        countdownJob?.cancel()
        // Launched on lifecycleScope, so the loop is cancelled when the activity is destroyed and
        // never touches a dead binding.
        countdownJob = lifecycleScope.launch(Dispatchers.Main) {
            // Counts down from 60. The button shows 60, 59 and so on down to 1, one value per
            // second, so the loop runs 60 times and about a minute passes before resend is enabled
            // again.
            var seconds = TimeUnit.MINUTES.toSeconds(1)
            // The button stays unclickable and neutral-coloured for the whole countdown, so
            // another resend can't be requested until it ends.
            binding.btnResendOtp.isClickable = false
            binding.btnResendOtp.setTextColor(getColorFromAttr(R.attr.colorNeutralDark1))
            while (seconds >= 1) {
                binding.btnResendOtp.text = getString(R.string.iam_otp_resend_in_seconds_title, seconds)
                delay(1_000)
                seconds--
            }
            binding.btnResendOtp.setTextColor(getColorFromAttr(R.attr.insurerOtpResendTextColor))
            binding.btnResendOtp.isClickable = true
            binding.btnResendOtp.text = getText(R.string.iam_otp_resend_title)
        }
    }

    private fun setupListeners(bundle: Bundle) {
        // Each watcher knows its own box and the next one. The last box has no next box and hides
        // the keyboard instead.
        binding.edOtpCode0.addTextChangedListener(PinTextWatcher(binding.edOtpCode0, binding.edOtpCode1))
        binding.edOtpCode1.addTextChangedListener(PinTextWatcher(binding.edOtpCode1, binding.edOtpCode2))
        binding.edOtpCode2.addTextChangedListener(PinTextWatcher(binding.edOtpCode2, binding.edOtpCode3))
        binding.edOtpCode3.addTextChangedListener(PinTextWatcher(binding.edOtpCode3, binding.edOtpCode4))
        binding.edOtpCode4.addTextChangedListener(PinTextWatcher(binding.edOtpCode4, binding.edOtpCode5))
        binding.edOtpCode5.addTextChangedListener(PinTextWatcher(binding.edOtpCode5, null))

        // Each key listener knows the box before it so delete can step backward; the first box has
        // none.
        binding.edOtpCode0.setOnKeyListener(PinKeyEvent(binding.edOtpCode0, null))
        binding.edOtpCode1.setOnKeyListener(PinKeyEvent(binding.edOtpCode1, binding.edOtpCode0))
        binding.edOtpCode2.setOnKeyListener(PinKeyEvent(binding.edOtpCode2, binding.edOtpCode1))
        binding.edOtpCode3.setOnKeyListener(PinKeyEvent(binding.edOtpCode3, binding.edOtpCode2))
        binding.edOtpCode4.setOnKeyListener(PinKeyEvent(binding.edOtpCode4, binding.edOtpCode3))
        binding.edOtpCode5.setOnKeyListener(PinKeyEvent(binding.edOtpCode5, binding.edOtpCode4))

        binding.btnContinue.setOnClickListener {
            val currentOtp = binding.getOtpCode()
            // A full code needs all six boxes filled. For example, digits in only five boxes give
            // a length of 5 and show the empty-code error instead of calling the view model.
            if (currentOtp.isNullOrEmpty() || currentOtp.length < 6) {
                handleError(Throwable(getString(R.string.iam_otp_error_empty)), binding.root)
                return@setOnClickListener
            }
            otpViewModel.verifyOtp(
                otpCode = currentOtp,
                otpKey = binding.edOtpKey.text.toString(),
                bundle = bundle,
            )
        }

        binding.btnResendOtp.setOnClickListener {
            resendOtp()
        }
    }

    private fun setupObservers() {
        otpViewModel.uiState.observe(this, Observer {
            when (it) {
                AdeptOtpStatus.InProgress -> {
                    showProgress()
                }
                AdeptOtpStatus.OpenDashboard -> {
                    // The success paths that navigate all log the same OTPVerified screen view
                    // before leaving.
                    firebaseAnalytics.logEvent("screen_view", bundleOf(
                        "screenname" to "OTPVerified"
                    ))
                    hideProgress()
                    insurerNavigator.openDashboardScreen(
                        this,
                        true,
                        false,
                        true
                    )
                }
                AdeptOtpStatus.OpenTermCondition -> {
                    firebaseAnalytics.logEvent("screen_view", bundleOf(
                        "screenname" to "OTPVerified"
                    ))
                    hideProgress()
                    insurerNavigator.openTermConditionScreen(
                        this,
                        true,
                        true,
                    )
                }
                is AdeptOtpStatus.OtpError -> {
                    hideProgress()
                    handleError(it.throwable, binding.root)
                }
                is AdeptOtpStatus.OtpResendError -> {
                    hideProgress()
                    // Along with the error, handleError gets a block that calls resendOtp again.
                    handleError(
                        it.throwable,
                        binding.root,
                    ) {
                        resendOtp()
                    }
                }
                is AdeptOtpStatus.OtpResendSuccess -> {
                    hideProgress()
                    // Reuses the method from the original extras, so if the new message is empty
                    // the fallback text still matches that method.
                    rebindOtpKey(it.otpKey, it.otpMessage, otpMethod)
                }
                is AdeptOtpStatus.OtpRegisterSuccess -> {
                    firebaseAnalytics.logEvent("screen_view", bundleOf(
                        "screenname" to "OTPVerified"
                    ))
                    insurerNavigator.gotoSetPassWord(
                        source = this,
                        shouldConfirm = true,
                        finishSource = true,
                        passwordSession = it.message,
                    )
                }
                is AdeptOtpStatus.OtpResetSuccess -> {
                    firebaseAnalytics.logEvent("screen_view", bundleOf(
                        "screenname" to "OTPVerified"
                    ))
                    insurerNavigator.gotoSetPassWord(
                        source = this,
                        shouldConfirm = true,
                        finishSource = true,
                        passwordSession = it.message,
                    )
                }
                is AdeptOtpStatus.ActiveSessionConfirmation -> {
                }
            }
        })
    }

    /**
     * Reads the launch extras and the current key on each call; with no extras, nothing is
     * requested.
     */
    fun resendOtp() {
        intent.extras?.let {
            otpViewModel.resendOtp(it, binding.edOtpKey.text.toString())
        }
    }

    private fun rebindOtpKey(otpKey: String, otpMessage: String, otpMethod: String) {
        // ifEmpty falls back to a text chosen by method, which for NONE is itself empty.
        binding.tvOtpMessage.text = otpMessage.ifEmpty { getOtpMessage(otpMethod) }
        binding.edOtpKey.setText(otpKey)
        // Clearing the boxes fires each PinTextWatcher with empty text. This moves no focus, since
        // only a length of exactly one advances.
        binding.edOtpCode0.setText(emptyString())
        binding.edOtpCode1.setText(emptyString())
        binding.edOtpCode2.setText(emptyString())
        binding.edOtpCode3.setText(emptyString())
        binding.edOtpCode4.setText(emptyString())
        binding.edOtpCode5.setText(emptyString())
        // Every rebind, whether from the extras or a resend success, restarts the countdown from
        // 60.
        bindOtpCountdown()
    }

    private fun getOtpMessage(otpMethod: String) : String {
        // enumOf maps the stored name to an OtpMethod, and the when expression gives a text for
        // each of SMS, EMAIL, BOTH and NONE.
        return when(OtpMethod.enumOf(otpMethod)) {
           OtpMethod.SMS -> "An OTP has been sent to your registered mobile number. Kindly check your mobile."
           OtpMethod.EMAIL -> "An OTP has been sent to your registered email address. Kindly check your email."
           OtpMethod.BOTH -> "An OTP has been sent to your registered email address and mobile number. Kindly check your email or mobile."
           OtpMethod.NONE -> emptyString()
        }
    }

    private fun ActivityOtpScreenV4Binding.getOtpCode() : String {
        // Joins the six boxes in order. An empty box adds nothing, so the length equals the number
        // of characters typed across all boxes.
        return edOtpCode0.text.toString() +
                edOtpCode1.text.toString() +
                edOtpCode2.text.toString() +
                edOtpCode3.text.toString() +
                edOtpCode4.text.toString() +
                edOtpCode5.text.toString()
    }

    /**
     * Acts only on a delete key-down and returns true so the event is consumed there; every other
     * key returns false and reaches the EditText normally.
     */
    private class PinKeyEvent(private val currentView: EditText, private val previousView: EditText?) : View.OnKeyListener {
        override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL ) {
                // Example: the boxes hold 1 and 2 and focus is on the empty third box; delete
                // clears the 2 and moves focus to the second box. On a filled box, delete just
                // clears it and keeps focus there.
                if (currentView.text.isEmpty()) {
                    // The first box has no previous box, so delete on it while empty changes
                    // nothing but is still consumed.
                    if (currentView.id != R.id.edOtpCode0) {
                        previousView?.setText(emptyString())
                        previousView?.requestFocus()
                    }
                } else {
                    currentView.setText(emptyString())
                    currentView.requestFocus()
                }
                return true
            }
            return false
        }
    }

    /**
     * Only afterTextChanged acts, once the new text is in place.
     */
    private class PinTextWatcher(private val currentView: View, private val nextView: View?) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            /**
             * Do nothing
             */
        }

        override fun onTextChanged(pin: CharSequence, p1: Int, p2: Int, p3: Int) {
            /**
             * Do nothing
             */
        }

        override fun afterTextChanged(pin: Editable) {
            val inputPin = pin.toString()
            // Matches on the box's id, so only the six OTP boxes react. Each one advances only
            // when its text is exactly one character long.
            when (currentView.id) {
                R.id.edOtpCode0 -> if (inputPin.length == 1) nextView?.requestFocus()
                R.id.edOtpCode1 -> if (inputPin.length == 1) nextView?.requestFocus()
                R.id.edOtpCode2 -> if (inputPin.length == 1) nextView?.requestFocus()
                R.id.edOtpCode3 -> if (inputPin.length == 1) nextView?.requestFocus()
                R.id.edOtpCode4 -> if (inputPin.length == 1) nextView?.requestFocus()
                // On the last box nextView is null, so requestFocus does nothing; typing the sixth
                // digit just hides the keyboard.
                R.id.edOtpCode5 -> if (inputPin.length == 1) {
                    nextView?.requestFocus()
                    currentView.hideKeyboard()
                }
            }
        }
    }
}
