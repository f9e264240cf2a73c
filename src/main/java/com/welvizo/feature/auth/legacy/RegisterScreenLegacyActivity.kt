/*
 * Runs a registration form that collects a member code or NRIC, birth date, email and phone
 * number, checks them locally and passes them to RegisterViewModel. In onCreate, listeners are
 * attached before the country codes are requested. Button clicks and field taps lead to
 * validation, the date picker and the country popup. Two LiveData observers turn the view model's
 * states into progress, errors, the bound country and navigation to policy selection or OTP
 * screens. The chosen country's SMS support, phone length limit and code width reach the phone
 * field through bindSelectedCountry.
 */
package com.welvizo.feature.auth.legacy

import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import com.welvizo.feature.auth.R
import com.welvizo.feature.auth.databinding.ActivityRegisterScreenLegacyBinding
import com.welvizo.feature.auth.viewmodel.RegisterViewModel
import com.welvizo.insurer.sdk.auth.domain.model.AdeptRegisterState
import com.welvizo.insurer.sdk.country.domain.model.CountryCodeUiState
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.LocalDateUtils.convertToLocalDateViaInstant
import com.welvizo.lib.core.utils.dpToPx
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.setMaxLength
import com.welvizo.lib.navigation.model.SelectPolicyModeEnum
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@AndroidEntryPoint
@Deprecated(
    "Don't use, it is for old contoso",
    ReplaceWith("RegisterScreenActivity", "com.welvizo.feature.auth.RegisterScreenActivity"),
    DeprecationLevel.WARNING
)
class RegisterScreenLegacyActivity : Hilt_RegisterScreenLegacyActivity() {

    private lateinit var binding: ActivityRegisterScreenLegacyBinding
    private val registerViewModel: RegisterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterScreenLegacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners and observers are attached before loadCountryCodes, so the Loading and
        // SelectedCountry states it triggers already have an observer that can show them.
        setupListeners()
        setupObservers()
        registerViewModel.loadCountryCodes()
    }

    private fun setupListeners() {
        setupTermCondition()

        binding.btnBack.setOnClickListener { finish() }
        binding.edBirthday.setOnClickListener { setupDob() }
        binding.btnSignUp.setOnClickListener { verifySignUpInput() }
        binding.textBtnCountryCode.setOnClickListener { showCountryPopup() }
        binding.btnLogin.setOnClickListener {
            navigator.openLoginScreen(this, finishSource = true, clearTask = true)
        }

        binding.edMemberCode.apply {
            this.setRawInputType(InputType.TYPE_CLASS_TEXT)
            this.imeOptions = EditorInfo.IME_ACTION_NEXT
        }

        // Auto-complete and the email variation let the keyboard offer email suggestions. NEXT
        // moves focus on to the phone field, and the phone field uses DONE because it is the last
        // input.
        binding.edEmail.apply {
            this.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            this.imeOptions = EditorInfo.IME_ACTION_NEXT
        }

        binding.edPhoneNumber.apply {
            this.setRawInputType(InputType.TYPE_CLASS_PHONE)
            this.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    private fun setupObservers() {
        // Only Loading, SelectedCountry and Error change the screen. Any other country state is
        // ignored, and progress stays as it was.
        registerViewModel.countryUiState.observe(this) { state ->
            when (state) {
                is CountryCodeUiState.Loading -> {
                    showProgress(true)
                }

                is CountryCodeUiState.SelectedCountry -> {
                    hideProgress()
                    bindSelectedCountry(state.country)
                }

                is CountryCodeUiState.Error -> {
                    hideProgress()
                    handleError(state.throwable)
                }

                else -> Unit
            }
        }

        // Both navigation states hand state.otpMap on to the next screen. Which screen opens
        // depends only on the state type.
        registerViewModel.registerUiState.observe(this) { state ->
            when (state) {
                AdeptRegisterState.InProgress -> showProgress()

                is AdeptRegisterState.RegisterError -> {
                    hideProgress()
                    handleError(state.throwable)
                }

                is AdeptRegisterState.SelectPolicy -> {
                    hideProgress()
                    navigator.openSelectPolicyScreen(
                        this,
                        false,
                        state.otpMap,
                        SelectPolicyModeEnum.POLICY_NUMBER_REGISTER
                    )
                }

                is AdeptRegisterState.VerifyRegisterOTP -> {
                    hideProgress()
                    navigator.openOtpScreen(
                        this,
                        false,
                        state.otpMap
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure, so only one error is shown per tap.
     * For example, an empty email together with a short phone number shows only the email error.
     */
    private fun verifySignUpInput() {
        hideKeyboard()
        // The length is measured after trimming, while the emptiness checks below use the raw
        // text. A phone field holding only spaces therefore passes the empty check and is judged
        // by this trimmed length against the minimum.
        val phoneNumberLength = binding.edPhoneNumber.text.toString().trim().length
        when {
            binding.edMemberCode.text.isNullOrEmpty() -> {
                binding.edMemberCode.error = getString(R.string.register_nric_no_error)
            }

            binding.edBirthday.text.isNullOrEmpty() -> {
                binding.edBirthday.error = getString(R.string.register_date_of_birth_error)
            }

            binding.edEmail.text.isNullOrEmpty() -> {
                binding.edEmail.error = getString(R.string.register_email_error)
            }

            binding.edPhoneNumber.text.isNullOrEmpty() -> {
                binding.edPhoneNumber.error = getString(R.string.register_phone_number_error)
            }

            // The limits come from the view model. They are read again here so that the message
            // shows the same number that was tested.
            phoneNumberLength < registerViewModel.getPhoneNumberMinLength() -> {
                binding.edPhoneNumber.error = getString(
                    R.string.register_phone_number_missed_error,
                    registerViewModel.getPhoneNumberMinLength()
                )
            }

            phoneNumberLength > registerViewModel.getPhoneNumberMaxLength() -> {
                binding.edPhoneNumber.error = getString(
                    R.string.register_phone_number_exceed_error,
                    registerViewModel.getPhoneNumberMaxLength()
                )
            }

            // At least one OTP channel is required. When the country lacks SMS,
            // bindSelectedCountry disables and unchecks the mobile box, which leaves email as the
            // only option.
            !binding.cbOtpMobile.isChecked && !binding.cbOtpEmail.isChecked -> {
                showToast(R.string.register_otp_need_to_select_error)
            }

            else -> {
                doRegister()
            }
        }
    }

    /**
     * Every value is trimmed before sending, so the view model gets the same phone text whose
     * length was validated.
     */
    private fun doRegister() {
        registerViewModel.doRegister(
            codeOrNRIC = binding.edMemberCode.text.toString().trim(),
            dOB = binding.edBirthday.text.toString().trim(),
            email = binding.edEmail.text.toString().trim(),
            handPhone = binding.edPhoneNumber.text.toString().trim(),
            otpViaEmail = binding.cbOtpEmail.isChecked,
            otpViaSMS = binding.cbOtpMobile.isChecked
        )
    }

    private fun setupDob() {
        // An empty birthday field opens the picker at DEFAULT_SELECTED_DATE instead of today.
        val oldDate = if (!binding.edBirthday.text.isNullOrEmpty()) {
            binding.edBirthday.text.toString()
        } else {
            DEFAULT_SELECTED_DATE
        }

        showDatePickerDialog(oldDate) { selectedDate ->
            binding.edBirthday.setText(selectedDate)
        }
    }

    /**
     * The terms text is built in three parts, and only the middle part is underlined and
     * clickable.
     */
    private fun setupTermCondition() {
        val builder = SpannableStringBuilder()

        builder.append(getString(R.string.register_terms_conditions_start_title))

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigator.openTermConditionScreen(this@RegisterScreenLegacyActivity, isConfirmed = false)
            }
        }

        // Both spans start where the body text begins and end at its end, before the closing text
        // is appended, so the closing part gets neither style.
        val start = builder.length
        val underlineSpan = UnderlineSpan()
        val underlineStart = builder.length
        builder.append(getString(R.string.register_terms_conditions_body_value))
        builder.setSpan(underlineSpan, underlineStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(clickableSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(getString(R.string.register_terms_conditions_end_title))

        // SpannedString makes a fixed copy of the builder's text and spans before it is handed to
        // the TextView.
        val finalSpanned = SpannedString(builder)
        binding.tvTermCondition.setText(finalSpanned, TextView.BufferType.NORMAL)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // terms link would do nothing.
        binding.tvTermCondition.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showDatePickerDialog(oldDate: String, onDateSelected: (String) -> Unit) {
        val defaultDate = LocalDate.now()
        // The text is parsed with DATE_FORMAT. If it does not match that pattern, parse throws and
        // the picker falls back to today's date.
        val currentDate = if (oldDate.isNotEmpty()) {
            try {
                DATE_FORMAT.parse(oldDate)?.let {
                    it.convertToLocalDateViaInstant()
                } ?: LocalDate.now()
            } catch (e: Exception) {
                e.printStackTrace()
                LocalDate.now()
            }
        } else {
            defaultDate
        }

        // The picker counts months from zero and LocalDate from one, so the callback adds 1 and
        // defaultDate and maxDate subtract 1. For example, March comes back as 2 and is stored as
        // month 3. maxDate is today, so a future birthday cannot be picked.
        SpinnerDatePickerDialogBuilder()
            .context(this)
            .callback { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                onDateSelected(LocalDateUtils.toDisplayString(selectedDate))
            }
            .spinnerTheme(R.style.DatePickerSpinner)
            .defaultDate(currentDate.year, currentDate.monthValue - 1, currentDate.dayOfMonth)
            .maxDate(defaultDate.year, defaultDate.monthValue - 1, defaultDate.dayOfMonth)
            .build()
            .show()
    }

    private fun showCountryPopup() {
        hideKeyboard()
        val listPopupWindow = ListPopupWindow(
            this,
            null,
            com.welvizo.feature.auth.R.attr.listPopupWindowStyle
        ).apply {
            anchorView = binding.tlPhoneNumber
            isModal = true
            promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW

            // The height is used only when positive. Otherwise the popup keeps its default height.
            if (getHeightToCountryDropdown() > 0) {
                height = getHeightToCountryDropdown()
            }

            val adapter = ArrayAdapter(
                this@RegisterScreenLegacyActivity,
                com.welvizo.feature.auth.R.layout.view_country_item,
                registerViewModel.getCountryModels()
            )
            setAdapter(adapter)
            // The position indexes the same list that getCountryModels gave the adapter, and the
            // popup closes after one choice.
            setOnItemClickListener { _, _, position, _ ->
                registerViewModel.setSelected(position)
                dismiss()
            }
        }
        listPopupWindow.show()
    }

    /**
     * Returns the space from the bottom of the phone field to the bottom of the root, less the
     * body's top offset. For example, root 1800 px, anchor bottom 900 and body top 200 give 700
     * px. A result of zero or less means there is no room to size the popup.
     */
    private fun getHeightToCountryDropdown(): Int {
        val rootHeight = binding.llRoot.height
        val anchorBottomPosition = binding.tlPhoneNumber.bottom
        val bodyTopPosition = binding.clRegisterBody.top
        return (rootHeight - anchorBottomPosition - bodyTopPosition)
    }

    private fun bindSelectedCountry(countryModel: CountryModel) {
        binding.textBtnCountryCode.text = countryModel.countryCode
        // An unsupported SMS channel is also unchecked, so a box left checked from an earlier
        // country cannot request SMS.
        binding.cbOtpMobile.isEnabled = countryModel.supportSMS
        if (!countryModel.supportSMS) {
            binding.cbOtpMobile.isChecked = false
        }
        // Text already in the field is not re-validated here, and verifySignUpInput still checks
        // the length against the view model's limits.
        binding.edPhoneNumber.setMaxLength(countryModel.mobileNoMaxLength)
        // Longer country codes need more room before the phone number text
        val startPadding = when {
            // The start padding grows by 8 dp for each extra character in the code. For example,
            // "+65" (3 chars) gets 80 dp and a 6-char code gets 104 dp.
            countryModel.countryCode.length > 5 -> 104.dpToPx()
            countryModel.countryCode.length > 4 -> 96.dpToPx()
            countryModel.countryCode.length > 3 -> 88.dpToPx()
            else -> 80.dpToPx()
        }
        val bottomAndTopPadding = 10.dpToPx()
        binding.edPhoneNumber.setPadding(
            startPadding,
            bottomAndTopPadding,
            bottomAndTopPadding,
            bottomAndTopPadding
        )
    }

    companion object {
        /**
         * The English locale keeps "MMM" month abbreviations fixed whatever the device language,
         * so DEFAULT_SELECTED_DATE parses anywhere.
         */
        private val DATE_FORMAT: SimpleDateFormat =
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        private const val DEFAULT_SELECTED_DATE = "01-Jan-1990"
    }
}
