/*
 * Runs the screen that collects contact details and the OTP delivery channel before requesting an
 * OTP, then hands the result to the verification screen. When the stored member already has
 * contact data, the input fields are hidden and only the channel choice is shown; otherwise the
 * user enters email, confirm email, phone and country code. User actions flow through
 * verifyRegisterInput into the view model's doRegister, and results come back through two observed
 * states. A successful request packs the OTP key, message and entered values into a bundle for
 * OtpVerifyFragment.
 */
package com.welvizo.feature.membership.otp

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ActivityOtpRegisterScreenV4Binding
import com.welvizo.feature.membership.otp.viewmodel.RegisterOTPViewModel
import com.welvizo.feature.membership.profile.model.CountryUiState
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.utils.MIN_PHONE_NUMBER_LENGTH
import com.welvizo.lib.core.utils.dpToPx
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.isValidEmail
import com.welvizo.lib.core.utils.isValidPhoneNumberLength
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.membership.domain.model.AdeptFeatureOtpStatus
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OtpRegisterFragment : Hilt_OtpRegisterFragment() {

    /**
     * Scoped to this fragment, so the country list and register state last only as long as this
     * fragment does.
     */
    private val registerViewModel by viewModels<RegisterOTPViewModel>()

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    private lateinit var binding: ActivityOtpRegisterScreenV4Binding
    /**
     * Set in onViewCreated and used by the popup, navigation and success handling, so none of
     * those may run earlier; the cast fails if the host is not an OtpFeatureScreenActivity.
     */
    private lateinit var mActivity: OtpFeatureScreenActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivityOtpRegisterScreenV4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = (activity as OtpFeatureScreenActivity)

        // Order matters: setupView decides which mode is shown and starts the country load,
        // setupListeners prefills the fields, and only then are the observers attached.
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupView() {
        val screenTitle: String
        if (registerViewModel.hasContactData()) {
            screenTitle = getString(R.string.otp_title_verification)
            // INVISIBLE rather than GONE keeps the hidden inputs' layout space.
            binding.groupRegisterInput.visibility = View.INVISIBLE
            binding.tvTermCondition.isVisible = false
            binding.groupOtpOption.isVisible = true
            binding.btnRegister.text = getString(R.string.common_submit)
            binding.tvSelectOtpOption.gravity = Gravity.CENTER
        } else {
            screenTitle = getString(R.string.otp_title_registration)
            binding.groupRegisterInput.isVisible = true
            binding.tvTermCondition.isVisible = true
            binding.groupOtpOption.isVisible = true
            binding.tvSelectOtpOption.gravity = Gravity.LEFT
            // Only the registration mode needs country codes, so the verification mode never shows
            // the country progress.
            registerViewModel.loadCountryCodes()
        }
        binding.headerView.bind(
            title = screenTitle,
            onBackClick = {
                activity?.onBackPressed()
            },
        )
    }

    private fun setupListeners() {
        setupTermCondition()

        binding.btnRegister.setDebounceListener {
            verifyRegisterInput()
        }

        binding.textBtnCountryCode.setDebounceListener {
            showCountryPopup()
        }

        binding.edEmail.setRawInputType(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        binding.edEmail.imeOptions = EditorInfo.IME_ACTION_NEXT

        binding.edPhoneNumber.setRawInputType(Configuration.KEYBOARD_12KEY)
        binding.edPhoneNumber.imeOptions = EditorInfo.IME_ACTION_DONE

        // Prefilled in both modes, so in verification mode the hidden fields still hold the stored
        // email and phone that verifyRegisterInput checks.
        val memberSelected =
            registerViewModel.localStorage.getUserHolderModel().memberSelectedContact();
        binding.edEmail.setText(memberSelected.primaryEmail)
        binding.edConfirmEmail.setText(memberSelected.primaryEmail)
        binding.edPhoneNumber.setText(memberSelected.mobilePhone)
    }

    private fun setupObservers() {
        registerViewModel.countryUiState.observe(viewLifecycleOwner) { status ->
            when (status) {
                CountryUiState.Loading -> {
                    showProgress()
                }

                is CountryUiState.Selected -> {
                    hideProgress()
                    bindSelectedCountry(status.country)
                }

                is CountryUiState.Error -> {
                    hideProgress()
                    // The retry action reloads the country codes, unlike the register error below,
                    // whose action does nothing.
                    handleError(
                        throwable = status.throwable,
                        view = binding.root,
                        onActionClick = {
                            registerViewModel.loadCountryCodes()
                        })
                }

                // Loaded needs no UI change, and the else branch of the register observer likewise
                // ignores any other status.
                CountryUiState.Loaded -> {}
            }
        }

        registerViewModel.registerUiState.observe(viewLifecycleOwner) { status ->
            when (status) {
                AdeptFeatureOtpStatus.InProgress -> {
                    showProgress()
                }

                is AdeptFeatureOtpStatus.Error -> {
                    hideProgress()
                    handleError(status.throwable, view = binding.root, onActionClick = {})
                }

                is AdeptFeatureOtpStatus.OtpRequestSuccess -> {
                    hideProgress()
                    // The host activity's extras seed the bundle, so values passed to the activity
                    // also reach OtpVerifyFragment alongside the OTP fields.
                    val bundle = mActivity.intent.extras ?: Bundle()
                    bundle.putString("OTP_KEY", status.otpKey)
                    bundle.putString("OTP_MESSAGE", status.message)
                    bundle.putString("EMAIL", binding.edEmail.text.toString())
                    bundle.putString("PHONE_NUMBER", binding.edPhoneNumber.text.toString())
                    bundle.putString(
                        "COUNTRY_CODE",
                        binding.textBtnCountryCode.text.toString()
                    )

                    mActivity.addFragment(OtpVerifyFragment.newInstance(bundle))
                }

                else -> {}
            }
        }
    }

    /**
     * Checks stop at the first failure and mark only that field, in this order: email empty, email
     * format, confirm empty, confirm format, phone empty, phone length, email match, and at least
     * one OTP channel.
     */
    private fun verifyRegisterInput() {
        mActivity.hideKeyboard()

        if (binding.edEmail.text.isNullOrEmpty()) {
            binding.tlEmail.error = getString(R.string.validate_email_empty_error)
            binding.tlEmail.hideErrorViewOnTextChanged(binding.edEmail)
            return
        }

        if (!binding.edEmail.text.toString().isValidEmail()) {
            binding.tlEmail.error = getString(R.string.validate_email_invalid_error)
            binding.tlEmail.hideErrorViewOnTextChanged(binding.edEmail)
            return
        }

        if (binding.edConfirmEmail.text.isNullOrEmpty()) {
            binding.tlConfirmEmail.error = getString(R.string.otp_register_confirm_email_empty_error)
            binding.tlConfirmEmail.hideErrorViewOnTextChanged(binding.edConfirmEmail)
            return
        }

        if (!binding.edConfirmEmail.text.toString().isValidEmail()) {
            binding.tlConfirmEmail.error = getString(R.string.otp_register_confirm_email_invalid_error)
            binding.tlConfirmEmail.hideErrorViewOnTextChanged(binding.edConfirmEmail)
            return
        }

        if (binding.edPhoneNumber.text.isNullOrEmpty()) {
            binding.tlPhoneNumber.error = getString(R.string.validate_phone_number_empty_error)
            binding.tlPhoneNumber.hideErrorViewOnTextChanged(binding.edPhoneNumber)
            return
        }

        // The error text is built by inserting MIN_PHONE_NUMBER_LENGTH into the string resource's
        // format placeholder.
        if (!binding.edPhoneNumber.text.toString().isValidPhoneNumberLength()) {
            binding.tlPhoneNumber.error =
                String.format(getString(R.string.validate_phone_number_missed_error), MIN_PHONE_NUMBER_LENGTH)
            binding.tlPhoneNumber.hideErrorViewOnTextChanged(binding.edPhoneNumber)
            return
        }

        if (binding.edEmail.text.toString() != binding.edConfirmEmail.text.toString()) {
            binding.tlConfirmEmail.error = getString(R.string.otp_register_confirm_email_not_match_error)
            binding.tlConfirmEmail.hideErrorViewOnTextChanged(binding.edConfirmEmail)
            return
        }

        // An OTP request needs at least one channel; with neither box ticked a snackbar is shown
        // instead, since there is no single field to mark.
        if (!binding.cbOtpMobile.isChecked && !binding.cbOtpEmail.isChecked) {
            showSnackbar(
                toastModel = ToastModel(
                    message = getString(R.string.otp_register_otp_need_to_select_error),
                    type = MessageTypeEnum.NEGATIVE,
                    view = binding.root
                )
            )
            return
        }

        doRegister()
    }

    private fun doRegister() {
        // In verification mode only the channel flags are sent; in registration mode the trimmed
        // inputs and the country code shown on the button are sent as well.
        if (registerViewModel.hasContactData()) {
            registerViewModel.doRegister(
                isOtpViaEmail = binding.cbOtpEmail.isChecked,
                isOtpViaSms = binding.cbOtpMobile.isChecked,
            )
        } else {
            registerViewModel.doRegister(
                email = binding.edEmail.text.toString().trim(),
                phoneNumber = binding.edPhoneNumber.text.toString().trim(),
                phoneCode = binding.textBtnCountryCode.text.toString().trim(),
                isOtpViaEmail = binding.cbOtpEmail.isChecked,
                isOtpViaSms = binding.cbOtpMobile.isChecked
            )
        }
    }

    private fun setupTermCondition() {
        // Its updateDrawState does not call super, so the default link color is not applied; the
        // color comes from the ForegroundColorSpan set below.
        val onTermsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                insurerNavigator.openTermConditionScreen(
                    mActivity,
                    shouldConfirm = false,
                    finishSource = false
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val spannableTerm = SpannableStringBuilder()
        spannableTerm.append(getString(R.string.otp_register_terms_conditions_start_title))

        val colorPrimary = mActivity.getColorFromAttr(com.welvizo.feature.membership.R.attr.colorSecondary)
        val primaryColorSpan = ForegroundColorSpan(colorPrimary)

        // Marks where the clickable part begins so the underline, click and color spans cover only
        // the body text.
        val start = spannableTerm.length
        spannableTerm.append(getString(R.string.otp_register_terms_conditions_body_value))

        spannableTerm.setSpan(UnderlineSpan(), start, spannableTerm.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableTerm.setSpan(onTermsClick, start, spannableTerm.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableTerm.setSpan(primaryColorSpan, start, spannableTerm.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Appended after the spans are set; with an exclusive end the spans do not grow to include
        // this trailing text.
        spannableTerm.append(getString(R.string.otp_register_terms_conditions_end_title))

        val finalTermCondition = SpannedString(spannableTerm)
        binding.tvTermCondition.setText(finalTermCondition, TextView.BufferType.NORMAL)
        // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
        // highlight removes the tap flash.
        binding.tvTermCondition.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermCondition.highlightColor = Color.TRANSPARENT
    }

    private fun showCountryPopup() {
        mActivity.hideKeyboard()

        val listPopupWindow = ListPopupWindow(
            mActivity,
            null,
            com.welvizo.feature.membership.R.attr.listPopupWindowStyle
        )

        // Anchored to the phone field, so the list opens below that field rather than under the
        // country button.
        listPopupWindow.anchorView = binding.tlPhoneNumber

        listPopupWindow.isModal = true

        listPopupWindow.promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW

        // Limit the popup height to the space left below the phone number field
        if (binding.llRoot.height - binding.tlPhoneNumber.bottom > 0) {
            // Example: a root height of 1800 px with the phone field's bottom at 1200 px gives a
            // 600 px popup; when the difference is zero or negative the popup keeps its default
            // height.
            listPopupWindow.height = binding.llRoot.height - binding.tlPhoneNumber.bottom
        }

        listPopupWindow.setAdapter(
            ArrayAdapter<String>(
                mActivity,
                com.welvizo.feature.membership.R.layout.view_country_item,
                registerViewModel.getCountryModels()
            ),
        )

        // Only the index is passed on, so the adapter list from getCountryModels and the view
        // model's selection must keep the same order; the field text is changed in
        // bindSelectedCountry when a Selected state arrives.
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            registerViewModel.setSelected(position)
            listPopupWindow.dismiss()
        }

        listPopupWindow.show()
    }

    private fun bindSelectedCountry(country: CountryModel) {
        binding.textBtnCountryCode.setText(country.phoneCode)
        // The left padding of the phone field grows in 6 dp steps with the length of country.code,
        // not the phone code: a 4-character code gives 102 dp, a 6-character code 114 dp, and 3 or
        // fewer 96 dp.
        val spacePixel = if (country.code.length > 5) 114.dpToPx()
        else if (country.code.length > 4) 108.dpToPx()
        else if (country.code.length > 3) 102.dpToPx()
        else 96.dpToPx()
        val topPadding = 10.dpToPx()
        binding.edPhoneNumber.setPadding(spacePixel, topPadding, topPadding, topPadding)
    }
}
