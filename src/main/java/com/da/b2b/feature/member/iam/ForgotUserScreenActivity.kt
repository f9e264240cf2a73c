/*
 * Recovers either a forgotten username or a forgotten password, depending on a mode string read
 * from the launching intent. onCreate inflates the layout, shows or hides fields for that mode,
 * wires the listeners and then observes two view-model LiveData streams. On submit, the inputs are
 * checked locally before the view model is called. The resulting state then either shows a dialog
 * with the username message or opens the OTP screen for a password reset. Picking a country from
 * the popup goes back through countryUiState, which sets the code label and the phone field's
 * padding.
 */
package com.da.b2b.feature.member.iam

import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.dpToPx
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.orDefault
import com.welvizo.lib.core.utils.toNumberDateFormat
import com.da.b2b.feature.member.iam.databinding.ActivityForgotUserScreenV4Binding
import com.da.b2b.feature.member.iam.model.CountryUiState
import com.da.b2b.feature.member.iam.model.ForgotUsernamePasswordUiState
import com.da.b2b.feature.member.iam.viewmodel.ForgotUserViewModel
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgotUserScreenActivity: Hilt_ForgotUserScreenActivity() {

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    private val viewModel: ForgotUserViewModel by viewModels()

    private lateinit var binding: ActivityForgotUserScreenV4Binding

    /**
     * setupCommonUi and handleSubmit act only on "USER_NAME" and "PASSWORD". With any other value,
     * every field stays shown and submit does nothing, while a Content state takes the password
     * branch.
     */
    private var forgotUserModeEnum: String = "USER_NAME"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgotUserScreenV4Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra, or a null string under the key, falls back to "USER_NAME".
        forgotUserModeEnum = intent.extras?.getString("ForgotScreenModeKey").orDefault("USER_NAME")

        // setupCommonUi must run before setupListener, because setupListener reads clPhone's
        // visibility to decide whether to load country codes. In PASSWORD mode clPhone is hidden,
        // so no codes load.
        setupCommonUi(forgotUserModeEnum)

        setupListener(forgotUserModeEnum)

        setupObservers()
    }

    private fun setupObservers() {
        viewModel.countryUiState.observe(this) {
            when (it) {
                // The same progress indicator serves both streams, so a country load and a submit
                // can show and hide it in turn.
                CountryUiState.Loading -> showProgress()
                is CountryUiState.Selected -> {
                    hideProgress()
                    bindSelectedCountry(it.country)
                }

                is CountryUiState.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root, it.onRetryAction)
                }
            }
        }

        viewModel.forgotUiState.observe(this) {
            when (it) {
                is ForgotUsernamePasswordUiState.Content -> {
                    hideProgress()
                    // The branch is chosen by this activity's mode, not by anything in the state.
                    // In username mode the dialog's OK runs onBackPressed.
                    if (forgotUserModeEnum == "USER_NAME"){
                        val message = getString(R.string.iam_forgot_username_message_formatted, it.message)
                        val posName = getString(R.string.common_ok)
                        showFeatureDialog(
                            message = message,
                            positiveText = posName,
                            positiveAction = this::onBackPressed
                        )
                    } else {
                        val otpInfo = it.otpInfo
                        // Without otpInfo the password branch hides progress and does nothing
                        // else. The flag for email delivery is passed as the string "true", not as
                        // a boolean.
                        if (otpInfo != null) {
                            insurerNavigator.openOtpScreen(
                                source = this,
                                extraMap = mapOf(
                                    "menu" to "VALUE_MENU_RESET",
                                    "OTP_KEY" to otpInfo.otpKey,
                                    "OTP_VIA_EMAIL" to "true",
                                    "EMAIL" to it.email,
                                    "otp_session" to otpInfo.otpSession
                                )
                            )
                        }
                    }
                }

                ForgotUsernamePasswordUiState.Loading -> showProgress()
                is ForgotUsernamePasswordUiState.Error -> {
                    // Here the error is handled before progress is hidden, which is the reverse of
                    // the country stream's order.
                    handleError(it.throwable, binding.root, it.onRetryAction)
                    hideProgress()
                }
            }
        }
    }

    private fun setupCommonUi(forgotUserMode: String) {
        if (forgotUserMode == "USER_NAME") {
            binding.apply {
                tlUsername.isVisible = false
                tvForgotTitle.text = getString(R.string.iam_forgot_username_title)
                // Both modes switch the submit button to wrap-content width.
                btnSubmit.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

        } else if (forgotUserMode == "PASSWORD") {
            binding.apply {
                tvForgotTitle.text = getString(R.string.iam_forgot_password_title)
                tlBirthday.isVisible = false
                clPhone.isVisible = false
                btnSubmit.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

        }
        // This runs in every mode. setRawInputType only changes the content type, so the phone
        // keyboard appears without replacing the field's existing key listener.
        binding.edPhoneNumber.apply {
            setRawInputType(InputType.TYPE_CLASS_PHONE)
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    private fun setupListener(forgotUserMode: String) {
        // Country codes load only when the phone section is visible. This reads the visibility set
        // in setupCommonUi, so in USER_NAME mode, where clPhone stays visible, the codes load.
        if (binding.clPhone.isVisible)
            viewModel.loadCountryCodes()

        binding.textBtnCountryCode.setOnClickListener {
            showCountryPopup()
        }

        binding.edBirthday.setOnClickListener {
            // The picker starts at "01 Jan 1990" when the field is empty, and otherwise at the
            // field's current text. The callback clears any birthday error and then writes the
            // chosen date.
            LocalDateUtils.showDatePickerDialogV4(
                context = this,
                date = if (binding.edBirthday.text.isNullOrEmpty()) {
                    "01 Jan 1990"
                } else binding.edBirthday.text.toString()
            ) { date ->
                binding.tlBirthday.apply {
                    error = null
                    isErrorEnabled = false
                }
                binding.edBirthday.setText(date)
            }
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }

        // Only the phone and username layouts clear their errors while the user types. The
        // birthday error is cleared in the picker callback and after username validation passes.
        binding.tlPhoneNumber.hideErrorViewOnTextChanged(binding.edPhoneNumber)
        binding.tlUsername.hideErrorViewOnTextChanged(binding.edUsername)

        binding.btnSubmit.setOnClickListener {
            handleSubmit(forgotUserMode)
        }
    }

    private fun handleSubmit(forgotUserMode: String) {
        hideKeyboard()
        if (forgotUserMode == "PASSWORD") {
            // isNullOrBlank rejects input made only of whitespace. Accepted text is sent
            // untrimmed.
            if (binding.edUsername.text.isNullOrBlank()) {
                binding.tlUsername.error = getString(R.string.iam_forgot_password_username_error)
                return
            }

            viewModel.retrievePassword(binding.edUsername.text.toString())

        } else if (forgotUserMode == "USER_NAME") {
            handleSubmitUsername()
        }
    }

    private fun handleSubmitUsername() {
        // The checks run in order: birthday present, phone present, phone long enough. The first
        // failure sets a single error and stops. For example, with a minimum of 8 and 7 characters
        // typed, the length error is formatted with 8.
        if (binding.edBirthday.text.isNullOrBlank()){
            binding.tlBirthday.error = getString(R.string.iam_register_date_of_birth_error)
            return
        } else if (binding.edPhoneNumber.text.isNullOrBlank()){
            binding.tlPhoneNumber.error = getString(R.string.iam_forgot_username_phone_error)
            return
        }

        // length() counts every character in the field, including any spaces or separators the
        // user typed.
        if (viewModel.getPhoneNumberMinLength() > binding.edPhoneNumber.length()) {
            binding.tlPhoneNumber.error = getString(
                R.string.iam_register_phone_number_missed_error,
                viewModel.getPhoneNumberMinLength(),
            )
            return
        }

        binding.tlBirthday.apply {
            error = null
            isErrorEnabled = false
        }
        // The birthday is converted from the picker's display text by toNumberDateFormat. The
        // phone number is sent exactly as typed, without the selected country code.
        viewModel.retrieveUsername(
            binding.edBirthday.text.toString().toNumberDateFormat(),
            binding.edPhoneNumber.text.toString(),
        )
    }

    private fun bindSelectedCountry(country: CountryModel) {
        binding.textBtnCountryCode.text = country.phoneCode
        // Leave room for the country code button, wider for longer codes
        val paddingLeft = when {
            // For example, "+62" (3 characters) gets 96dp, "+852" (4) gets 102dp and "+1-264" (6)
            // gets 114dp of left padding. The top, right and bottom stay at 10dp.
            country.phoneCode.length > 5 -> dpToPx(114)
            country.phoneCode.length > 4 -> dpToPx(108)
            country.phoneCode.length > 3 -> dpToPx(102)
            else -> dpToPx(96)
        }
        binding.edPhoneNumber.setPadding(
            paddingLeft,
            dpToPx(10),
            dpToPx(10),
            dpToPx(10),
        )
    }
    private fun showCountryPopup() {
        hideKeyboard()
        val popup = ListPopupWindow(this, null, R.attr.listPopupWindowStyle).apply {
            anchorView = binding.popupViewAnchor
            // The popup's height is the space between the bottom of the form body and the bottom
            // of the root, plus 24dp. It is measured when the popup opens, so the layout must
            // already be laid out.
            height = (binding.clRoot.height - binding.llForgotBody.bottom) + dpToPx(24)
            isModal = true
        }

        popup.apply {
            setAdapter(
                ArrayAdapter(
                    this@ForgotUserScreenActivity,
                    R.layout.view_country_item,
                    viewModel.getCountryModels(),
                )
            )
            // The clicked position indexes the list that getCountryModels returned when this popup
            // was built. Only the view model is updated here, and the new code reaches the screen
            // through countryUiState.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.setSelected(position)
                dismiss()
            }
        }.show()
    }
}
