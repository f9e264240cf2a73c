/*
 * Runs the recovery screen for a forgotten username, email, login ID or password. The mode string
 * in the launching intent picks which fields are shown and which check runs on submit. Input that
 * passes the checks goes to ForgotUserViewModel, and its two LiveData streams drive the progress
 * state, errors, the country code and the next screen. Country codes load only while the phone row
 * is visible. A pick in the country popup goes through the view model, which sends back a
 * SelectedCountry state to redraw the phone field.
 */
package com.welvizo.feature.auth

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.welvizo.feature.auth.databinding.ActivityForgotUserScreenBinding
import com.welvizo.feature.auth.viewmodel.ForgotUserViewModel
import com.welvizo.insurer.sdk.auth.domain.model.AdeptForgotUserState
import com.welvizo.insurer.sdk.country.domain.model.CountryCodeUiState
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.dpToPx
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.orDefault
import com.welvizo.lib.core.utils.setMaxLength
import com.welvizo.lib.navigation.model.ForgotUserModeEnum
import com.welvizo.lib.navigation.model.SelectPolicyModeEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotUserScreenActivity : Hilt_ForgotUserScreenActivity() {

    lateinit var binding: ActivityForgotUserScreenBinding
    /**
     * Stays USERNAME unless the intent extra matches an enum name. The retry lambdas read it again
     * when they run.
     */
    var forgotUserModeEnum = ForgotUserModeEnum.USERNAME

    private val viewModel by viewModels<ForgotUserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotUserScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes "USERNAME" through orDefault. Matching ignores case, so
        // "password_email" picks PASSWORD_EMAIL. An unknown string gives null from find, and the
        // default stays.
        intent.extras?.getString("KeyForgotUserMode").orDefault("USERNAME")
            .let { mode ->
                ForgotUserModeEnum.values().find { it.name.equals(mode, true) }
            }?.let {
                forgotUserModeEnum = it
            }
        // setupCommonUi must run before setupListener, because setupListener reads
        // clPhone.isVisible and the password modes hide clPhone here.
        setupCommonUi(forgotUserModeEnum)
        setupListener(forgotUserModeEnum)
        setupObservers()
    }

    private fun setupObservers() {
        // Loading shows the progress indicator, and every other state hides it before acting.
        viewModel.countryUiState.observe(this) { state ->
            when (state) {
                CountryCodeUiState.Loading -> showProgress(true)
                is CountryCodeUiState.SelectedCountry -> {
                    hideProgress()
                    bindSelectedCountry(state.country)
                }
                is CountryCodeUiState.Error -> {
                    hideProgress()
                    handleError(state.throwable)
                }
            }
        }

        viewModel.forgotUserUiState.observe(this) { state ->
            when (state) {
                AdeptForgotUserState.InProgress -> showProgress(true)
                is AdeptForgotUserState.RetrieveUsernameError -> {
                    hideProgress()
                    // Retry calls handleSubmit again, so it checks and reads the fields as they
                    // are when retry is pressed, not as they were when the request failed.
                    handleError(state.throwable) { handleSubmit(forgotUserModeEnum) }
                }
                is AdeptForgotUserState.RetrieveUsernameSelectPolicy -> {
                    hideProgress()
                    // Hands the state's otpMap to the policy selection screen in
                    // POLICY_NUMBER_RETRIEVE_USERNAME mode.
                    navigator.openSelectPolicyScreen(
                        this,
                        false,
                        state.otpMap,
                        SelectPolicyModeEnum.POLICY_NUMBER_RETRIEVE_USERNAME
                    )
                }
                is AdeptForgotUserState.RetrieveUsernameSuccess -> {
                    hideProgress()
                    showAlertDialog(
                        state.message,
                        getString(R.string.common_ok)
                    ) {
                        // The login screen opens only from the dialog's OK action, after the
                        // success message is shown.
                        navigator.openLoginScreen(this, true, true)
                    }
                }
                is AdeptForgotUserState.RetrievePasswordError -> {
                    hideProgress()
                    handleError(state.throwable) { handleSubmit(forgotUserModeEnum) }
                }
                is AdeptForgotUserState.RetrievePasswordSuccess -> {
                    hideProgress()
                    showAlertDialog(
                        state.message,
                        getString(R.string.common_ok)
                    ) {
                        navigator.openLoginScreen(this, true, true)
                    }
                }
            }
        }
    }

    private fun setupCommonUi(forgotUserMode: ForgotUserModeEnum) {
        // USERNAME, EMAIL and LOGIN_ID hide the username field and keep birthday and phone. The
        // three password modes hide birthday and phone and reuse the username field for a
        // username, policy number or email. LOGIN_ID and PASSWORD_POLICY leave the submit button
        // width as the layout sets it. The other four modes set it to WRAP_CONTENT.
        when (forgotUserMode) {
            ForgotUserModeEnum.USERNAME -> {
                binding.tlUsername.visibility = View.GONE
                binding.tvForgotTitle.text = getString(R.string.forgot_username_title)
                binding.btnSubmit.layoutParams = (binding.btnSubmit.layoutParams
                        as ConstraintLayout.LayoutParams).apply {
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            ForgotUserModeEnum.EMAIL -> {
                binding.tlUsername.visibility = View.GONE
                binding.tvForgotTitle.text = getString(R.string.forgot_email_title)
                binding.btnSubmit.layoutParams = (binding.btnSubmit.layoutParams
                        as ConstraintLayout.LayoutParams).apply {
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            ForgotUserModeEnum.LOGIN_ID -> {
                binding.tlUsername.visibility = View.GONE
                binding.tvForgotTitle.text = getString(R.string.forgot_login_id)
                binding.tlPhoneNumber.hint = getString(R.string.forgot_login_id_phone_number_hint)
            }
            ForgotUserModeEnum.PASSWORD -> {
                binding.tvForgotTitle.text = getString(R.string.forgot_password_title)
                binding.tlBirthday.visibility = View.GONE
                binding.clPhone.visibility = View.GONE
                binding.btnSubmit.layoutParams = (binding.btnSubmit.layoutParams
                        as ConstraintLayout.LayoutParams).apply {
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            ForgotUserModeEnum.PASSWORD_POLICY -> {
                binding.tvForgotTitle.text = getString(R.string.forgot_password_title)
                binding.tlUsername.hint = getString(R.string.login_policy_no_hint)
                binding.tlBirthday.visibility = View.GONE
                binding.clPhone.visibility = View.GONE
            }
            ForgotUserModeEnum.PASSWORD_EMAIL -> {
                binding.tvForgotTitle.text = getString(R.string.forgot_password_title)
                binding.edUsername.hint = getString(R.string.forgot_email_hint)
                binding.tlBirthday.visibility = View.GONE
                binding.clPhone.visibility = View.GONE
                binding.btnSubmit.layoutParams = (binding.btnSubmit.layoutParams
                        as ConstraintLayout.LayoutParams).apply {
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            else -> Unit
        }
        // Runs in every mode, even when the phone row is hidden. setRawInputType brings up the
        // phone keypad without changing how the text is shown.
        binding.edPhoneNumber.setRawInputType(InputType.TYPE_CLASS_PHONE)
        binding.edPhoneNumber.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    private fun setupListener(forgotUserMode: ForgotUserModeEnum) {
        // Country codes are fetched only for modes that leave clPhone visible, that is the
        // non-password modes.
        if (binding.clPhone.isVisible) {
            viewModel.loadCountryCodes()
        }
        binding.textBtnCountryCode.setOnClickListener { showCountryPopup() }
        binding.edBirthday.setOnClickListener {
            // An empty field opens the picker at "01-Jan-1990". Otherwise it opens at the date
            // already in the field, which is the text the picker wrote last time.
            val dateText =
                if (binding.edBirthday.text.isNullOrEmpty()) "01-Jan-1990" else binding.edBirthday.text.toString()
            LocalDateUtils.showDatePickerDialog(
                this, dateText
            ) { date ->
                binding.tlBirthday.error = null
                // The birthday field has no hideErrorViewOnTextChanged hook, so picking a date
                // clears its error here.
                binding.tlBirthday.isErrorEnabled = false
                binding.edBirthday.setText(date)
            }
        }
        binding.btnCancel.setOnClickListener { finish() }
        binding.tlPhoneNumber.hideErrorViewOnTextChanged(binding.edPhoneNumber)
        binding.tlUsername.hideErrorViewOnTextChanged(binding.edUsername)
        // The mode is fixed when the listener is set up. The retry lambdas pass forgotUserModeEnum
        // to the same method.
        binding.btnSubmit.setOnClickListener { handleSubmit(forgotUserMode) }
    }

    /**
     * The password modes only require the username field to be non-blank. A value of only spaces,
     * such as "  ", still shows the error. Every other mode goes to handleSubmitUsername.
     */
    fun handleSubmit(forgotUserMode: ForgotUserModeEnum) {
        hideKeyboard()
        when (forgotUserMode) {
            ForgotUserModeEnum.PASSWORD -> {
                if (binding.edUsername.text.isNullOrBlank()) {
                    binding.tlUsername.error = getString(R.string.forgot_password_username_error)
                } else {
                    viewModel.retrievePassword(binding.edUsername.text.toString())
                }
            }
            ForgotUserModeEnum.PASSWORD_POLICY -> {
                if (binding.edUsername.text.isNullOrBlank()) {
                    binding.tlUsername.error = getString(R.string.forgot_password_policy_no_error)
                } else {
                    viewModel.retrievePassword(binding.edUsername.text.toString())
                }
            }
            ForgotUserModeEnum.PASSWORD_EMAIL -> {
                if (binding.edUsername.text.isNullOrBlank()) {
                    binding.tlUsername.error = getString(R.string.forgot_password_email_error)
                } else {
                    viewModel.retrievePassword(binding.edUsername.text.toString())
                }
            }
            else -> {
                handleSubmitUsername()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one error shows at a time:
     * birthday empty, then phone empty, then phone too short. On success only the birthday error
     * is cleared here. The phone error is cleared by its text-change hook.
     */
    private fun handleSubmitUsername() {
        if (binding.edBirthday.text.isNullOrBlank()) {
            binding.tlBirthday.error = getString(R.string.register_date_of_birth_error)
        } else if (binding.edPhoneNumber.text.isNullOrBlank()) {
            binding.tlPhoneNumber.error = getString(R.string.forgot_username_phone_error)
        } else if (viewModel.getPhoneNumberMinLength() > binding.edPhoneNumber.length()) {
            binding.tlPhoneNumber.error = getString(
                R.string.register_phone_number_missed_error,
                viewModel.getPhoneNumberMinLength()
            )
        } else {
            binding.tlBirthday.error = null
            binding.tlBirthday.isErrorEnabled = false
            viewModel.retrieveUsername(
                binding.edBirthday.text.toString(),
                binding.edPhoneNumber.text.toString()
            )
        }
    }

    private fun bindSelectedCountry(country: CountryModel) {
        binding.textBtnCountryCode.text = country.countryCode
        // Input is capped at the selected country's mobileNoMaxLength, so a value typed for an
        // earlier country may be cut when the country changes.
        binding.edPhoneNumber.setMaxLength(country.mobileNoMaxLength)

        // Longer country codes need more room before the phone number text
        val paddingStart = when {
            // The start padding grows 6dp per character from four characters up. "+12" (3
            // characters) gets 96dp, "+123" gets 102dp, and any code longer than five characters
            // gets 114dp.
            country.countryCode.length > 5 -> 114.dpToPx()
            country.countryCode.length > 4 -> 108.dpToPx()
            country.countryCode.length > 3 -> 102.dpToPx()
            else -> 96.dpToPx()
        }

        val paddingTop = 10.dpToPx()
        val paddingEnd = 10.dpToPx()
        val paddingBottom = 10.dpToPx()

        // setPadding replaces all four sides, so the 10dp top, end and bottom values override
        // whatever padding the layout set.
        binding.edPhoneNumber.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    private fun showCountryPopup() {
        hideKeyboard()
        val popup = ListPopupWindow(this, null, R.attr.listPopupWindowStyle).apply {
            anchorView = binding.popupViewAnchor
            // The popup fills the space below the form body plus 24dp. For example, a 2000px root
            // and a body ending at 1400px give 600px, plus 72px if 24dp converts to 72px, for
            // 672px.
            height = binding.clRoot.height - binding.llForgotBody.bottom + 24.dpToPx()
            isModal = true
            setAdapter(
                ArrayAdapter(
                    this@ForgotUserScreenActivity,
                    R.layout.view_country_item,
                    viewModel.getCountryModels()
                )
            )
            // The pick is not applied to the views here. The view model's SelectedCountry state
            // reaches bindSelectedCountry through the observer.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.setSelected(position)
                dismiss()
            }
        }
        popup.show()
    }
}
