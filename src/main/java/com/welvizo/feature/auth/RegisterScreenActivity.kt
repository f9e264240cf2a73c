/*
 * Drives the registration form: it adjusts hints and colours by insurer code, wires the fields and
 * buttons, and reacts to two LiveData streams from RegisterViewModel. Country state fills the
 * country-code button, the SMS option and the phone length limit. Register state opens either a
 * policy selection screen or an OTP screen. A sign-up tap runs field checks in a fixed order, and
 * only when all of them pass are the trimmed values handed to the view model. onCreate must create
 * the binding before any setup step, and loading of country codes starts only after the observers
 * are attached.
 */
package com.welvizo.feature.auth

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.welvizo.feature.auth.databinding.ActivityRegisterScreenBinding
import com.welvizo.feature.auth.viewmodel.RegisterViewModel
import com.welvizo.insurer.sdk.auth.domain.model.AdeptRegisterState
import com.welvizo.insurer.sdk.country.domain.model.CountryCodeUiState
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.dpToPx
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.setMaxLength
import com.welvizo.lib.navigation.model.SelectPolicyModeEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterScreenActivity : Hilt_RegisterScreenActivity() {

    /**
     * Assigned in onCreate before any other method reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityRegisterScreenBinding

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes and its
     * LiveData hands the latest state to the observers registered after recreation.
     */
    private val registerViewModel: RegisterViewModel by viewModels()

    /**
     * setupSpecialUiByApp runs before setupListeners, so insurer-specific hints and colours are
     * already in place when setupSignInTextButton builds its spans.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSpecialUiByApp()
        setupListeners()
        setupObservers()

        // Runs on every onCreate, including after recreation, so the country list is requested
        // again each time.
        registerViewModel.loadCountryCodes()
    }

    private fun setupListeners() {
        setupTermCondition()

        binding.btnBack.setOnClickListener { finish() }

        binding.edBirthday.setOnClickListener { setupDob() }

        binding.btnSignUp.setOnClickListener { verifySignUpInput() }
        binding.textBtnCountryCode.setOnClickListener { showCountryPopup() }

        setupSignInTextButton()

        // setRawInputType only changes which keyboard the input method offers; unlike setInputType
        // it leaves the view's other text handling untouched.
        binding.edMemberCode.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.edMemberCode.setImeOptions(EditorInfo.IME_ACTION_NEXT)

        binding.edEmail.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        binding.edEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT)

        binding.edPhoneNumber.setRawInputType(InputType.TYPE_CLASS_PHONE)
        // The phone field is the last input, so its action key is Done instead of Next.
        binding.edPhoneNumber.setImeOptions(EditorInfo.IME_ACTION_DONE)
    }

    private fun setupObservers() {
        // Loading passes true to showProgress, unlike the register branch; a SelectedCountry state
        // refreshes the phone controls through bindSelectedCountry.
        registerViewModel.countryUiState.observe(this) { uiState ->
            when (uiState) {
                CountryCodeUiState.Loading -> showProgress(true)
                is CountryCodeUiState.SelectedCountry -> {
                    hideProgress()
                    bindSelectedCountry(uiState.country)
                }
                is CountryCodeUiState.Error -> {
                    hideProgress()
                    handleError(uiState.throwable)
                }
            }
        }

        // Both navigation branches pass finishSource = false, so going back returns to this form
        // with its entries.
        registerViewModel.registerUiState.observe(this) { uiState ->
            when (uiState) {
                AdeptRegisterState.InProgress -> showProgress()
                is AdeptRegisterState.RegisterError -> {
                    hideProgress()
                    handleError(uiState.throwable)
                }

                is AdeptRegisterState.SelectPolicy -> {
                    hideProgress()
                    navigator.openSelectPolicyScreen(
                        this,
                        finishSource = false,
                        extraMap = uiState.otpMap,
                        policyMode = SelectPolicyModeEnum.POLICY_NUMBER_REGISTER
                    )
                }
                is AdeptRegisterState.VerifyRegisterOTP -> {
                    hideProgress()
                    navigator.openOtpScreen(
                        this,
                        finishSource = false,
                        extraMap = uiState.otpMap
                    )
                }
            }
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, so one tap shows one error: with
     * both birthday and email empty, only the birthday error appears. Length checks use the
     * trimmed text, e.g. min 8, max 10 and "1234567" (7 chars) yields the "missed" error with 8. A
     * field of only spaces passes the empty check, but its trimmed length is 0.
     */
    private fun verifySignUpInput() {
        hideKeyboard()

        val phoneNumberLength = binding.edPhoneNumber.text.toString().trim().length

        if (binding.edMemberCode.text.isNullOrEmpty()) {
            showMemberNoErrorByApp()

        } else if (binding.edBirthday.text.isNullOrEmpty()) {
            // The birthday error is set on tlBirthday rather than on the field; setupDob clears it
            // there once a date is picked.
            binding.tlBirthday.setError(getString(R.string.register_date_of_birth_error))

        } else if (binding.edEmail.text.isNullOrEmpty()) {
            binding.edEmail.setError(getString(R.string.register_email_error))

        } else if (binding.edPhoneNumber.text.isNullOrEmpty()) {
            binding.edPhoneNumber.setError(getString(R.string.register_phone_number_error))

        } else if (registerViewModel.getPhoneNumberMinLength() > phoneNumberLength) {
            binding.edPhoneNumber.setError(getString(R.string.register_phone_number_missed_error, registerViewModel.getPhoneNumberMinLength()))

        } else if (registerViewModel.getPhoneNumberMaxLength() < phoneNumberLength) {
            binding.edPhoneNumber.setError(getString(R.string.register_phone_number_exceed_error, registerViewModel.getPhoneNumberMaxLength()))

        } else if (!binding.cbOtpMobile.isChecked && !binding.cbOtpEmail.isChecked) {
            showToast(R.string.register_otp_need_to_select_error)

        } else {
            doRegister()
        }
    }

    /**
     * Reached only after verifySignUpInput passes; every text value is trimmed, and the birthday
     * string is sent as the date picker wrote it.
     */
    private fun doRegister() {
        val memberCode = binding.edMemberCode.text.toString().trim()
        val dob = binding.edBirthday.text.toString().trim()
        val email = binding.edEmail.text.toString().trim()
        val phone = binding.edPhoneNumber.text.toString().trim()
        val email2FA = binding.cbOtpEmail.isChecked
        val sms2FA = binding.cbOtpMobile.isChecked

        registerViewModel.doRegister(
            codeOrNRIC = memberCode,
            dOB = dob,
            email = email,
            handPhone = phone,
            otpViaEmail = email2FA,
            otpViaSMS = sms2FA,
        )
    }

    /**
     * With an empty field the picker opens at the fixed default date; otherwise the field's own
     * text is passed, so the picker reopens at the last chosen date.
     */
    private fun setupDob() {
        val selectDate = if (binding.edBirthday.text.isNullOrEmpty())
            "01-Jan-1990"
        else binding.edBirthday.text.toString()

        // The callback clears the error set by verifySignUpInput before writing the new date.
        LocalDateUtils.showDatePickerDialog(
            context = this,
            date = selectDate,
            onDateSelected = { strDate ->
                binding.tlBirthday.setError(null)
                binding.tlBirthday.setErrorEnabled(false)
                binding.edBirthday.setText(strDate)
            }
        )
    }

    /**
     * Builds start title, first link, joining text, second link and end title in one string; each
     * link range gets underline, click and colour spans.
     */
    private fun setupTermCondition() {
        // A local factory, so each range gets its own span object. updateDrawState skips super, so
        // the default link colour and underline are not applied; the ForegroundColorSpan and
        // UnderlineSpan set on the same range supply them instead.
        fun newClickableSpan(): ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigator.openTermConditionScreen(this@RegisterScreenActivity, isConfirmed = false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Insurer code "axa" uses colorOnSurface for the links, every other code colorSecondary.
        val colorResId = if (registerViewModel.sdk.getInsurerModel().insurerCode == "axa")
            getColorFromAttr(R.attr.colorOnSurface)
        else getColorFromAttr(R.attr.colorSecondary)

        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(getString(R.string.register_terms_conditions_start_title))
        val colorSpan1 = ForegroundColorSpan(colorResId)
        // start is read before the append and end after it, so the spans cover exactly the
        // appended text; e.g. a 10-char start title and a 16-char body give the range 10 to 26.
        val start1 = stringBuilder.length
        stringBuilder.append(getString(R.string.register_terms_conditions_body_value))
        val end1 = stringBuilder.length
        // INCLUSIVE_EXCLUSIVE only matters for later edits, and the builder is copied into a
        // SpannedString before any further change.
        stringBuilder.setSpan(UnderlineSpan(), start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(newClickableSpan(), start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(colorSpan1, start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        stringBuilder.append(getString(R.string.register_terms_conditions_and_value))
        val colorSpan2 = ForegroundColorSpan(colorResId)
        val start2 = stringBuilder.length
        stringBuilder.append(getString(R.string.register_terms_data_protection_value))
        val end2 = stringBuilder.length
        stringBuilder.setSpan(UnderlineSpan(), start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // A separate clickable span is set on each range, so both links open the terms
        // screen.
        stringBuilder.setSpan(newClickableSpan(), start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(colorSpan2, start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        stringBuilder.append(getString(R.string.register_terms_conditions_end_title))

        // SpannedString takes a fixed copy of the text and its spans for the TextView.
        val s: Spanned = SpannedString(stringBuilder)

        binding.tvTermCondition.let { textView ->
            textView.setText(s, TextView.BufferType.NORMAL)
            // Without LinkMovementMethod the ClickableSpans never receive taps; the transparent
            // highlight hides the colour otherwise drawn on the pressed link.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }

    private fun showCountryPopup() {
        hideKeyboard()

        // A new popup is built on every tap, so the list always reflects the current
        // getCountryModels result.
        val listPopupWindow = ListPopupWindow(this, null, R.attr.listPopupWindowStyle)

        listPopupWindow.anchorView = binding.tlPhoneNumber
        listPopupWindow.isModal = true
        listPopupWindow.promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW

        // Limits the popup to the space below the phone layout: a root 1800 px high with
        // tlPhoneNumber.bottom at 1200 gives 600 px. At zero or below, the popup keeps its default
        // height.
        if (binding.llRoot.height - binding.tlPhoneNumber.bottom > 0) {
            listPopupWindow.height = binding.llRoot.height - binding.tlPhoneNumber.bottom
        }

        // ArrayAdapter shows each model's toString, and with this constructor the item layout's
        // root must be a TextView or the adapter throws IllegalStateException.
        listPopupWindow.setAdapter(
            ArrayAdapter(
                this,
                R.layout.view_country_item,
                registerViewModel.getCountryModels()
            )
        )

        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            registerViewModel.setSelected(position)
            listPopupWindow.dismiss()
        }

        listPopupWindow.show()
    }

    private fun bindSelectedCountry(country: CountryModel) {
        binding.textBtnCountryCode.setText(country.countryCode)
        binding.cbOtpMobile.isEnabled = country.supportSMS
        // Unticking as well as disabling keeps a hidden SMS choice from reaching doRegister.
        if (!country.supportSMS) {
            binding.cbOtpMobile.isChecked = false
        }

        binding.edPhoneNumber.setMaxLength(country.mobileNoMaxLength)

        // Leave room at the start for the country code button, wider for longer codes
        val paddingStartEnd = when {
            country.countryCode.length > 5 -> 114.dpToPx()
            country.countryCode.length > 4 -> 108.dpToPx()
            country.countryCode.length > 3 -> 102.dpToPx()
            else -> 96.dpToPx()
        }
        val paddingTopBottom = 10.dpToPx()

        // End, top and bottom all use the same 10 dp value; only the start padding depends on the
        // code length.
        binding.edPhoneNumber.setPadding(paddingStartEnd, paddingTopBottom, paddingTopBottom, paddingTopBottom)
    }

    private fun setupSpecialUiByApp() {
        // Only "ntuc" also recolours the sign-in row and OTP title; "axa" differs from the default
        // only in its hint.
        when (registerViewModel.insurerCode) {
            "axa" -> {
                binding.edMemberCode.setHint(R.string.register_nric_no_fin_no_hint)
            }
            "ntuc" -> {
                binding.edMemberCode.setHint(R.string.register_nric_no_member_code_hint)
                binding.tvHaveAccountAlready.setTextColor(getColorFromAttr(R.attr.colorSecondary))
                binding.btnLogin.setTextColor(getColorFromAttr(R.attr.colorOnSurface))
                binding.tvSelectOtpOption.setTextColor(getColorFromAttr(R.attr.colorPrimary))
            }
            else -> {
                binding.edMemberCode.setHint(R.string.register_nric_no_member_code_hint)
            }
        }
    }

    private fun showMemberNoErrorByApp() {
        // Matches the hint chosen in setupSpecialUiByApp, so "axa" names NRIC/FIN and every other
        // insurer NRIC/member code.
        if (registerViewModel.insurerCode == "axa") {
            binding.edMemberCode.setError(getString(R.string.register_nric_no_fin_no_error))
        } else {
            binding.edMemberCode.setError(getString(R.string.register_nric_no_member_code_error))
        }
    }

    private fun setupSignInTextButton() {
        // Opens the login screen, finishing this one and clearing the task, so back does not
        // return to registration.
        val onSignUpClick = {
            navigator.openLoginScreen(
                this,
                finishSource = true,
                clearTask = true,
            )
        }

        binding.btnLogin.setOnClickListener { onSignUpClick.invoke() }
        // When btnLogin is visible, it alone handles sign-in and the inline link below is not
        // built.
        if (binding.btnLogin.visibility == View.VISIBLE) return

        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(getString(R.string.register_have_account_title))
        val colorSpan = ForegroundColorSpan(
            getColorFromAttr(R.attr.colorSecondary)
        )
        // Both start values equal the length after the first append, so colour and click cover
        // only the sign-in text: a 24-char title and a 7-char link give 24 to 31 for both spans.
        val strResStart = stringBuilder.length

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onSignUpClick.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val strResEnd = stringBuilder.length
        stringBuilder.append(getString(R.string.register_sign_in_title))

        stringBuilder.setSpan(clickableSpan, strResEnd, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(colorSpan, strResStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val s: Spanned = SpannedString(stringBuilder)

        binding.tvHaveAccountAlready.let { textView ->
            textView.setText(s, TextView.BufferType.NORMAL)
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }

        // Without a visible btnLogin, the OTP title and its row stretch to the full parent width.
        binding.tvSelectOtpOption.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        binding.llOtpSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // isVisible = true sets the spacer to VISIBLE, only in this no-button layout.
        binding.otpSpacer.isVisible = true
    }
}
