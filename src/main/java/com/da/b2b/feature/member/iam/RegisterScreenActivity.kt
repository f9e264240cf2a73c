/*
 * Drives a sign-up form that collects member code, birth date, email, phone number and OTP channel
 * choices, checks them in a fixed order and hands them to RegisterViewModel. Country codes are
 * loaded once the observers are attached. A picked country comes back through countryUiState and
 * sets the phone prefix and padding. registerUiState shows progress, shows an error whose retry
 * re-runs validation, or opens the OTP screen. Setup also builds the tappable terms text and the
 * sign-in text, with its layout changes.
 */
package com.da.b2b.feature.member.iam

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputType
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
import androidx.core.view.updateLayoutParams
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.utils.dpToPx
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.isValidEmail
import com.welvizo.lib.core.utils.isValidPhoneNumberLength
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.toNumberDateFormat
import com.da.b2b.feature.member.iam.model.CountryUiState
import com.da.b2b.feature.member.iam.viewmodel.RegisterViewModel
import com.da.lib.navigation.FeatureMemberIamNavigator
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptRegisterState
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.da.b2b.feature.member.iam.databinding.ActivityRegisterScreenV4Binding

@AndroidEntryPoint
class RegisterScreenActivity : Hilt_RegisterScreenActivity() {

    /**
     * Holds the country list and selection and runs registration; this screen only sends it calls
     * and reacts to the two LiveData streams it exposes.
     */
    private val registerViewModel: RegisterViewModel by viewModels()
    private lateinit var binding: ActivityRegisterScreenV4Binding

    /**
     * Used for the OTP, terms and login screens; the terms and login paths cast it to
     * FeatureMemberIamNavigator, so the injected object must also be that type or those taps throw
     * ClassCastException.
     */
    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    override fun getAnalyticScreenName(): String = "SignUp"

    /**
     * The binding must be inflated before setupListeners, and observers must be attached before
     * loadCountryCodes, so that every country state it emits reaches the when in setupObservers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterScreenV4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
        setupObservers()
        registerViewModel.loadCountryCodes()
    }

    private fun setupListeners() {
        setupTermCondition()

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.edBirthday.setOnClickListener {
            setupDob()
        }

        binding.btnSignUp.setOnClickListener {
            verifySignUpInput()
        }

        binding.textBtnCountryCode.setOnClickListener {
            showCountryPopup()
        }

        setupSignInTextButton()


        // setRawInputType picks the keyboard type, and the IME actions chain member code and email
        // with Next, ending at phone with Done.
        binding.edMemberCode.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.edMemberCode.setImeOptions(EditorInfo.IME_ACTION_NEXT)

        binding.edEmail.setRawInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
        )
        binding.edEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT)

        binding.edPhoneNumber.setRawInputType(InputType.TYPE_CLASS_PHONE)
        binding.edPhoneNumber.setImeOptions(EditorInfo.IME_ACTION_DONE)

    }

    /**
     * Both observers are tied to this activity's lifecycle; each hides progress before acting on a
     * Selected, Error or result state.
     */
    private fun setupObservers() {
        registerViewModel.countryUiState.observe(this) { state ->
            when (state) {
                is CountryUiState.Loading -> showProgress(true)
                is CountryUiState.Selected -> {
                    hideProgress()
                    bindSelectedCountry(state.country)
                }

                is CountryUiState.Error -> {
                    hideProgress()
                    // The retry action reloads the whole country list rather than re-selecting a
                    // country.
                    handleError(state.throwable, binding.root) {
                        registerViewModel.loadCountryCodes()
                    }
                }
            }
        }

        registerViewModel.registerUiState.observe(this) { state ->
            when (state) {
                AdeptRegisterState.InProgress -> {
                    showProgress()
                }

                is AdeptRegisterState.RegisterError -> {
                    hideProgress()
                    // Retrying re-runs full validation on whatever the fields hold now, so edits
                    // made after the failure are sent.
                    handleError(state.throwable, binding.root) {
                        verifySignUpInput()
                    }
                }

                is AdeptRegisterState.VerifyRegisterOTP -> {
                    hideProgress()
                    // otpMap from the VerifyRegisterOTP state is passed to the OTP screen
                    // unchanged, with finishSource = false.
                    insurerNavigator.openOtpScreen(
                        this,
                        finishSource = false,
                        state.otpMap
                    )
                }
            }
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, so only one error shows at a time;
     * e.g. with member code and birthday filled but email empty, the email-empty error shows and
     * the phone is not checked. Each field error clears itself once the user edits that field.
     */
    private fun verifySignUpInput() {
        hideKeyboard()
        if (binding.edMemberCode.text.isNullOrEmpty()) {
            binding.edMemberCode.requestFocus()
            binding.tlMemberCode.setError(getString(R.string.iam_register_nric_no_member_code_error))
            binding.tlMemberCode.hideErrorViewOnTextChanged(binding.edMemberCode)
            return
        }

        if (binding.edBirthday.text.isNullOrEmpty()) {
            binding.tlBirthday.setError(getString(R.string.iam_register_date_of_birth_error))
            binding.tlBirthday.hideErrorViewOnTextChanged(binding.edBirthday)
            return
        }

        if (binding.edEmail.text.isNullOrEmpty()) {
            binding.tlEmail.setError(getString(R.string.iam_register_email_empty_error))
            binding.tlEmail.hideErrorViewOnTextChanged(binding.edEmail)
            return
        }

        // Runs only for non-empty email, so an empty field gets the empty message rather than the
        // invalid one.
        if (!binding.edEmail.text.toString().isValidEmail()) {
            binding.tlEmail.setError(getString(R.string.iam_register_email_invalid_error))
            binding.tlEmail.hideErrorViewOnTextChanged(binding.edEmail)
            return
        }

        if (binding.edPhoneNumber.text.isNullOrEmpty()) {
            binding.tlPhoneNumber.setError(getString(R.string.iam_register_phone_number_empty_error))
            binding.tlPhoneNumber.hideErrorViewOnTextChanged(binding.edPhoneNumber)
            return
        }

        if (!binding.edPhoneNumber.text.toString().isValidPhoneNumberLength()) {
            // The literal 8 fills the placeholder in the phone-length message string.
            binding.tlPhoneNumber.setError(
                String.format(
                    getString(R.string.iam_register_phone_number_missed_error), 8
                )
            )
            binding.tlPhoneNumber.hideErrorViewOnTextChanged(binding.edPhoneNumber)
            return
        }

        // At least one OTP channel must be ticked; this failure uses a snackbar because the
        // checkboxes have no error layout.
        if (!binding.cbOtpMobile.isChecked && !binding.cbOtpEmail.isChecked) {
            showSnackbar(
                ToastModel(
                    message = getString(R.string.iam_register_otp_need_to_select_error),
                    type = MessageTypeEnum.NEGATIVE,
                    view = binding.root
                )
            )
            return
        }

        doRegister()
    }

    /**
     * All text is trimmed before sending; the birthday is converted from its displayed form by
     * toNumberDateFormat. The email flag comes before the mobile flag in the argument order.
     */
    private fun doRegister() {
        registerViewModel.doRegister(
            binding.edMemberCode.text.toString().trim(),
            binding.edBirthday.text.toString().trim().toNumberDateFormat(),
            binding.edEmail.text.toString().trim(),
            binding.edPhoneNumber.text.toString().trim(),
            binding.cbOtpEmail.isChecked,
            binding.cbOtpMobile.isChecked
        )
    }

    /**
     * The picker opens on "01 Jan 1990" when no date is set, otherwise on the current text, so
     * reopening shows the last choice. Its callback clears both error displays before writing the
     * new date.
     */
    private fun setupDob() {
        val datePickerByStartDate = if (binding.edBirthday.text.isNullOrEmpty())
            "01 Jan 1990"
        else binding.edBirthday.text.toString()

        LocalDateUtils.showDatePickerDialogV4(this, datePickerByStartDate) {
            binding.edBirthday.error = null
            binding.tlBirthday.isErrorEnabled = false
            binding.edBirthday.setText(it)
        }
    }

    /**
     * Builds start title + terms body + "and" text + data protection text + end title. start1,
     * stop1 and start2 all equal the length after the start title, so underline, click and colour
     * cover exactly the terms body; e.g. a 10-char start and 5-char body give spans 10..15. The
     * second link repeats this for the data protection text.
     */
    private fun setupTermCondition() {
        val tncClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (insurerNavigator as FeatureMemberIamNavigator).openTermConditionScreen(
                    this@RegisterScreenActivity, shouldConfirm = false, finishSource = false
                )
            }

            // Paint underline is turned off here; the visible underline comes from the separate
            // UnderlineSpan.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val dpClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Reads privacyPolicyURL at tap time, not when the text is built.
                openWebPage(registerViewModel.insurerModel.privacyPolicyURL)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(getString(R.string.iam_register_terms_conditions_start_title))
        val color1 = getColorFromAttr(R.attr.colorNeutralDark1)
        val foregroundColor1 = ForegroundColorSpan(color1)
        val start1 = spannableStringBuilder.length
        val stop1 = spannableStringBuilder.length
        val u1 = UnderlineSpan()
        val start2 = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.iam_register_terms_conditions_body_value))
        // The span flags only matter while the builder is edited, because the text is frozen into
        // a SpannedString before display.
        spannableStringBuilder.setSpan(u1, start2, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(tncClickableSpan, stop1, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(foregroundColor1, start1, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableStringBuilder.append(getString(R.string.iam_register_terms_conditions_and_value))
        val color2 = getColorFromAttr(R.attr.colorNeutralDark1)
        val foregroundColor2 = ForegroundColorSpan(color2)
        val start3 = spannableStringBuilder.length
        val stop3 = spannableStringBuilder.length
        val u3 = UnderlineSpan()
        val start4 = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.iam_register_terms_data_protection_value))
        spannableStringBuilder.setSpan(u3, start4, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(dpClickableSpan, stop3, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(foregroundColor2, start3, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableStringBuilder.append(getString(R.string.iam_register_terms_conditions_end_title))
        binding.tvTermCondition.setText(
            SpannedString(spannableStringBuilder), TextView.BufferType.NORMAL
        )
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        binding.tvTermCondition.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the tapped link from showing a selection background.
        binding.tvTermCondition.setHighlightColor(Color.TRANSPARENT)
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW for that URI.
     */
    fun openWebPage(url: String) {
        val webPage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        startActivity(intent)
    }

    /**
     * Each call builds a new popup anchored to the phone field. Its height is set to llRoot height
     * minus the phone layout's bottom only when that gap is positive; e.g. 1800 − 1200 gives 600
     * px, while a zero or negative gap keeps the default height.
     */
    private fun showCountryPopup() {
        hideKeyboard()
        // R.attr.listPopupWindowStyle supplies the popup's themed look.
        val countryMenu = ListPopupWindow(this, null, R.attr.listPopupWindowStyle)
        countryMenu.anchorView = binding.tlPhoneNumber
        // Modal, so taps outside go to the popup, not to the form behind it.
        countryMenu.setModal(true)
        countryMenu.promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW
        if (binding.llRoot.height - binding.tlPhoneNumber.bottom > 0) {
            countryMenu.height = binding.llRoot.height - binding.tlPhoneNumber.bottom

        }
        countryMenu.setAdapter(
            ArrayAdapter(
                this, R.layout.view_country_item,
                registerViewModel.getCountryModels()
            )
        )
        // The position indexes registerViewModel.getCountryModels(), the same list the adapter shows.
        // The chosen country comes back through countryUiState to bindSelectedCountry.
        countryMenu.setOnItemClickListener { _, _, position, _ ->
            registerViewModel.setSelected(position)
            countryMenu.dismiss()
        }
        countryMenu.show()
    }

    /**
     * Padding steps by country.code length: longer than 5 gives 114 dp, 5 gives 108, 4 gives 102,
     * and 3 or less gives 96. E.g. a code of length 4 gives 102 dp start padding and 10 dp on the
     * other sides.
     */
    private fun bindSelectedCountry(country: CountryModel) {
        binding.textBtnCountryCode.setText(country.phoneCode)

        // Longer country codes need more start padding to clear the country code button
        val startDp = when {
            country.code.length > 5 -> 114.dpToPx()
            country.code.length > 4 -> 108.dpToPx()
            country.code.length > 3 -> 102.dpToPx()
            else -> 96.dpToPx()
        }
        val allDp = 10.dpToPx()
        binding.edPhoneNumber.setPadding(
            startDp, allDp, allDp, allDp
        )
    }
    /**
     * btnLogin always opens login and forwards this activity's intent extras, or an empty Bundle
     * when there are none, with finishSource = true. Everything after the visibility check runs
     * only when btnLogin is not visible. In that case the code builds the tappable sign-in text
     * and widens the OTP option rows.
     */
    private fun setupSignInTextButton() {
        val onSignUpClick = {
            (insurerNavigator as FeatureMemberIamNavigator).openLoginScreen(
                source = this,
                finishSource = true,
                bundle = intent.extras ?: Bundle()
            )
        }
        binding.btnLogin.setOnClickListener {
            onSignUpClick()
        }

        // With the button visible, tvHaveAccountAlready and the OTP layout are left as inflated.
        if (binding.btnLogin.visibility == View.VISIBLE) return

        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append(getString(R.string.iam_register_have_account_title))
        val textColorMainSpan = ForegroundColorSpan(getColorFromAttr(R.attr.colorPrimaryAction))
        // The sign-in link and its colour start right after the title, covering only the sign-in
        // words.
        val start = spannableStringBuilder.length

        val signUpClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onSignUpClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false

            }
        }

        spannableStringBuilder.append(getString(R.string.iam_register_sign_in_title))
        spannableStringBuilder.setSpan(
            signUpClickSpan,
            start,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        spannableStringBuilder.setSpan(
            textColorMainSpan,
            start,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvHaveAccountAlready.setText(
            SpannedString(spannableStringBuilder),
            TextView.BufferType.NORMAL
        )
        binding.tvHaveAccountAlready.movementMethod = LinkMovementMethod.getInstance()
        binding.tvHaveAccountAlready.highlightColor = Color.TRANSPARENT
        // These width and spacer changes happen only in the text-link branch, so the OTP rows fill
        // the parent and otpSpacer shows only when btnLogin is hidden.
        binding.tvSelectOtpOption.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.llOtpSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.otpSpacer.visibility = View.VISIBLE
    }
}
