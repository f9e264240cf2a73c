/*
 * Runs a six-box one-time-code entry screen: it shows an OTP key and message taken from the
 * fragment arguments, asks for a new code when no key was passed, and sends the typed code for
 * verification. The register view model handles code requests, and its success state rebinds the
 * key and message. The verify view model handles checking, and its success state caches contact
 * data, refreshes dependents and navigates to a screen chosen from the host activity's intent
 * extras. Text watchers and key listeners move focus between the boxes. A coroutine countdown
 * hides the resend links for a minute after each rebind.
 */
package com.welvizo.feature.membership.otp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ActivityOtpVerifyScreenBinding
import com.welvizo.feature.membership.otp.viewmodel.RegisterOTPViewModel
import com.welvizo.feature.membership.otp.viewmodel.VerifyOTPViewModel
import com.welvizo.lib.core.base.BaseFragmentV4
import com.welvizo.lib.core.livedata.DependentInteractor
import com.welvizo.lib.core.utils.getVisibilityFromAttr
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.lib.navigation.FeatureClaimNb2bNavigator
import com.da.lib.navigation.FeaturePolicyNavigator
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.membership.domain.model.AdeptFeatureOtpStatus
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.featureEnumValueOf
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtpVerifyFragment : Hilt_OtpVerifyFragment() {
    /**
     * Set in onViewCreated by casting the host activity, so the host must be an
     * OtpFeatureScreenActivity or the cast throws. It supplies back handling, the attribute
     * lookup, intent extras and the navigation context.
     */
    private lateinit var mActivity: OtpFeatureScreenActivity
    private lateinit var binding: ActivityOtpVerifyScreenBinding

    private val otpViewModel: VerifyOTPViewModel by viewModels()
    private val registerViewModel: RegisterOTPViewModel by viewModels()
    /**
     * Holds the running countdown so that each rebind can cancel it first; otherwise two loops
     * would write to the same button text and links.
     */
    private var countDownJob: Job? = null

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // The binding is inflated without attaching to the container, and every later method reads
        // this lateinit field.
        binding = ActivityOtpVerifyScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The cast must come before setupUi, because rebindOtpKey calls bindOtpCountdown, which
        // reads mActivity.
        mActivity = activity as OtpFeatureScreenActivity

        setupUi(arguments)
        setupObservers()
    }

    private fun setupUi(bundle: Bundle?)
    {
        binding.btnBack.setDebounceListener {
            mActivity.onBackPressed()
        }

        // Missing arguments or missing keys both become empty strings here.
        val otpKey = bundle?.getString("OTP_KEY") ?: ""
        val otpMessage = bundle?.getString("OTP_MESSAGE") ?: ""

        rebindOtpKey(otpKey, otpMessage)
        setupListeners()

        // With no key passed in, a request is made at once with both channel flags false; its
        // OtpRequestSuccess state later rebinds the key and restarts the countdown.
        if (otpKey.isEmpty())
        {
            resendOtp()
        }
    }

    private fun bindOtpCountdown()
    {
        val countDown = mActivity.getVisibilityFromAttr(R.attr.insurerLegacyUiVisibility)

        // The countdown only runs when the legacy UI attribute resolves to 2
        if (countDown == 2)
        {
            countDownJob?.cancel()
            countDownJob = lifecycleScope.launch(Dispatchers.Main) {
                // The value starts at 60 and is post-decremented, so the button shows 60, 59, … 1,
                // each for COUNT_DOWN_TIME ms; after showing 1, i reaches 0 and the loop exits.
                var i = TimeUnit.MINUTES.toSeconds(1)

                // The resend links stay hidden while counting; a rebind that cancels this job
                // starts a new one that hides them again.
                binding.tvResendSmsOtp.visibility = View.GONE
                binding.tvResendEmailOtp.visibility = View.GONE

                while (i > 0) {
                    binding.btnCountDown.text = getString(R.string.otp_verify_resend_in_seconds_title, i--)
                    delay(COUNT_DOWN_TIME)
                }

                binding.btnCountDown.text = emptyString()
                binding.tvResendSmsOtp.visibility = View.VISIBLE
                binding.tvResendEmailOtp.visibility = View.VISIBLE
            }
        }
    }

    private fun setupListeners()
    {
        // Each watcher moves focus forward when its box holds exactly one character; the last box
        // has no next box and hides the keyboard instead.
        binding.edOtpCode0.addTextChangedListener(PinTextWatcher(binding.edOtpCode0, binding.edOtpCode1))
        binding.edOtpCode1.addTextChangedListener(PinTextWatcher(binding.edOtpCode1, binding.edOtpCode2))
        binding.edOtpCode2.addTextChangedListener(PinTextWatcher(binding.edOtpCode2, binding.edOtpCode3))
        binding.edOtpCode3.addTextChangedListener(PinTextWatcher(binding.edOtpCode3, binding.edOtpCode4))
        binding.edOtpCode4.addTextChangedListener(PinTextWatcher(binding.edOtpCode4, binding.edOtpCode5))
        binding.edOtpCode5.addTextChangedListener(PinTextWatcher(binding.edOtpCode5, null))

        // The key listeners run in reverse order: a delete on an empty box clears and focuses the
        // previous box, and the first box has no previous box.
        binding.edOtpCode0.setOnKeyListener(PinKeyEvent(binding.edOtpCode0, null))
        binding.edOtpCode1.setOnKeyListener(PinKeyEvent(binding.edOtpCode1, binding.edOtpCode0))
        binding.edOtpCode2.setOnKeyListener(PinKeyEvent(binding.edOtpCode2, binding.edOtpCode1))
        binding.edOtpCode3.setOnKeyListener(PinKeyEvent(binding.edOtpCode3, binding.edOtpCode2))
        binding.edOtpCode4.setOnKeyListener(PinKeyEvent(binding.edOtpCode4, binding.edOtpCode3))
        binding.edOtpCode5.setOnKeyListener(PinKeyEvent(binding.edOtpCode5, binding.edOtpCode4))

        binding.btnSubmit.setOnClickListener {
            // The code is the six boxes joined together, so it is empty only when all six are
            // empty; a partly filled code such as three digits is still sent.
            val otpCode = getOtpCode(binding)

            if (otpCode.isEmpty())
                handleError(Throwable(getString(R.string.otp_verify_error_empty)), binding.root) {}
            else
                otpViewModel.verifyOTP(binding.edOtpKey.text.toString().replace("-", "").trim(), otpCode)
        }

        binding.tvResendEmailOtp.setOnClickListener {
            resendOtp(isViaEmail = true)
        }

        binding.tvResendSmsOtp.setOnClickListener {
            resendOtp(isViaSms = true)
        }
    }

    private fun setupObservers()
    {
        // These are the request-side states. OtpRequestSuccess rebinds the new key, which clears
        // the boxes and restarts the countdown; the remaining states leave the progress display as
        // it is.
        registerViewModel.registerUiState.observe(viewLifecycleOwner) {
            when (it) {
                is AdeptFeatureOtpStatus.InProgress -> showProgress()
                is AdeptFeatureOtpStatus.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root) {}
                }
                is AdeptFeatureOtpStatus.OtpRequestSuccess -> {
                    hideProgress()
                    rebindOtpKey(it.otpKey, it.message)
                }
                is AdeptFeatureOtpStatus.OtpVerifySuccess -> {

                }
                else -> {}
            }
        }

        // These are the verify-side states; any state not listed here hides the progress display.
        otpViewModel.verifyUiState.observe(viewLifecycleOwner) {
            when (it) {
                is AdeptFeatureOtpStatus.InProgress -> showProgress()
                is AdeptFeatureOtpStatus.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root) {}
                }
                is AdeptFeatureOtpStatus.OtpVerifySuccess -> {
                    hideProgress()

                    // Contact data is cached from the arguments and dependents are refreshed
                    // before navigating away.
                    otpViewModel.cacheMainContactData(arguments)
                    DependentInteractor.get().update()

                    handleNavigateToFeature()
                }
                else -> hideProgress()
            }
        }
    }

    private fun handleNavigateToFeature()
    {
        // A missing extra becomes an empty string before conversion; any value that matches none
        // of the listed cases falls through to the dashboard branch.
        val featureName = (
            mActivity.intent.getStringExtra("FEATURE_NAME") ?: ""
        ).featureEnumValueOf()

        // The notification source overrides the feature choice: all extras are flattened into a
        // string map for the claim detail screen. insurerNavigator must also be a
        // FeatureClaimNb2bNavigator, or the cast throws.
        if (mActivity.intent.getStringExtra("KEY_SOURCE_SCREEN") == "notification_screen")
        {
            val map = if (mActivity.intent.extras != null)
                mActivity.intent.extras!!.convertToMap()
            else
                mapOf()

            (insurerNavigator as FeatureClaimNb2bNavigator).openClaimDetailScreen(mActivity, map, isFinishSource = true)
        }
        else
        {
            // Each listed feature opens its own screen with its navigator flags.
            when (featureName)
            {
                FeatureEnum.SUBMIT_CLAIM -> {
                    insurerNavigator.openSubmitClaimScreen(mActivity, true, true)
                }

                FeatureEnum.CHECK_CLAIM_STATUS -> {
                    insurerNavigator.openSearchClaimStatusScreen(mActivity, true)
                }

                FeatureEnum.MEMBER_PROFILE -> {
                    insurerNavigator.openProfileScreen(mActivity, true)
                }

                FeatureEnum.VIEW_BENEFITS -> {
                    insurerNavigator.openViewBenefitScreen(mActivity, true)
                }

                else -> {
                    (insurerNavigator as FeaturePolicyNavigator).openDashboardScreen(mActivity, true, false, false)
                }
            }
        }
    }

    /**
     * Bundle.getString returns null for values that are not strings, so such extras end up as
     * empty strings in the map.
     */
    private fun Bundle.convertToMap(): Map<String, String>
    {
        val map = hashMapOf<String, String>()

        keySet().forEach {
            map[it] = getString(it) ?: ""
        }

        return map
    }

    private fun resendOtp(isViaEmail: Boolean = false, isViaSms: Boolean = false)
    {
        // When the view model holds no contact data, email, phone and country code come from the
        // arguments; otherwise only the channel flags are passed.
        if (!registerViewModel.hasContactData())
        {
            val email: String? = arguments?.getString("EMAIL")
            val phone: String? = arguments?.getString("PHONE_NUMBER")
            val code: String? = arguments?.getString("COUNTRY_CODE")

            registerViewModel.doRegister(email, phone, code, isViaEmail, isViaSms)
        }
        else
        {
            registerViewModel.doRegister(isOtpViaEmail = isViaEmail, isOtpViaSms = isViaSms)
        }
    }

    private fun rebindOtpKey(key: String, message: String)
    {
        binding.tvOtpMessage.text = message
        // The trailing " - " is display text that the submit handler strips off again.
        binding.edOtpKey.setText("$key - ")

        // Clearing all six boxes stops old digits from being combined with a new key.
        binding.edOtpCode0.setText("")
        binding.edOtpCode1.setText("")
        binding.edOtpCode2.setText("")
        binding.edOtpCode3.setText("")
        binding.edOtpCode4.setText("")
        binding.edOtpCode5.setText("")

        bindOtpCountdown()
    }

    /**
     * The parameter shadows the field. String concatenation turns each Editable into its text, so
     * empty boxes add nothing.
     */
    private fun getOtpCode(binding: ActivityOtpVerifyScreenBinding) =
        "" +
                binding.edOtpCode0.text +
                binding.edOtpCode1.text +
                binding.edOtpCode2.text +
                binding.edOtpCode3.text +
                binding.edOtpCode4.text +
                binding.edOtpCode5.text

    /**
     * Only afterTextChanged acts. Branches 0–4 behave the same, and views with other ids do
     * nothing. A paste that puts two characters into one box does not advance focus.
     */
    private class PinTextWatcher(private val currentView: View, private val nextView: View?) : TextWatcher
    {
        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int)
        {
            return
        }

        override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int)
        {
            return
        }

        override fun afterTextChanged(editable: Editable)
        {
            val text = editable.toString()

            when (currentView.id)
            {
                R.id.edOtpCode0 -> if (text.length == 1) nextView?.requestFocus()
                R.id.edOtpCode1 -> if (text.length == 1) nextView?.requestFocus()
                R.id.edOtpCode2 -> if (text.length == 1) nextView?.requestFocus()
                R.id.edOtpCode3 -> if (text.length == 1) nextView?.requestFocus()
                R.id.edOtpCode4 -> if (text.length == 1) nextView?.requestFocus()
                R.id.edOtpCode5 -> if (text.length == 1)
                {
                    nextView?.requestFocus()
                    currentView.hideKeyboard()
                }
            }
        }
    }

    /**
     * Only a delete key-down is consumed, and it returns true even when the first box is already
     * empty and nothing changes. All other keys return false so normal input goes through.
     */
    private class PinKeyEvent(private val currentView: EditText, private val previousView: EditText?) : View.OnKeyListener
    {
        override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean
        {
            return if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL)
            {
                if (currentView.text.isEmpty())
                {
                    if (currentView.id != R.id.edOtpCode0)
                    {
                        previousView?.setText("")
                        previousView?.requestFocus()
                    }
                }
                else
                {
                    // A non-empty box is cleared and keeps focus; a second delete then moves back
                    // to the previous box.
                    currentView.setText("")
                    currentView.requestFocus()
                }
                true
            }
            else
            {
                false
            }
        }
    }

    companion object {
        /**
         * This is the delay for each tick of the countdown, in milliseconds.
         */
        private const val COUNT_DOWN_TIME = 1000L

        /**
         * The bundle becomes the arguments read by setupUi, resendOtp and cacheMainContactData.
         */
        fun newInstance(bundle: Bundle): BaseFragmentV4 = OtpVerifyFragment().apply {
            arguments = bundle
        }
    }
}
