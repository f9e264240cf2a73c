/*
 * Shows a member's profile screen with two panes switched by a two-button filter: read-only
 * personal and bank details, and a contact pane for email, country code and mobile number.
 * onCreate inflates the layout, wires the header and the observers of both view models, then loads
 * the profile; each profile success rebinds every field, including the panel-claim notification
 * switch. Opening the contact pane asks contactViewModel which contact fields are editable, and
 * the first answer allowing any edit fetches country codes and attaches the text, popup and Update
 * listeners, guarded by contactUiListenersAdded. Update is enabled only while the entered contact
 * differs from the loaded profile, and a click validates the phone number and then the email
 * before sending the update.
 */
package com.welvizo.feature.member

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import com.welvizo.feature.member.databinding.ActivityProfileScreenBinding
import com.welvizo.insurer.sdk.country.domain.model.CountryCodeUiState
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.insurer.sdk.profile.domain.model.AdeptContactState
import com.welvizo.insurer.sdk.profile.domain.model.AdeptProfileState
import com.welvizo.insurer.sdk.profile.domain.model.MemberProfileModel
import com.welvizo.lib.core.ui.DoubleFilterView
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.isValidEmail
import com.welvizo.lib.core.utils.setMaxLength
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileScreenActivity : Hilt_ProfileScreenActivity() {

    companion object {
        /**
         * Parsed by Color.parseColor into the Update button's disabled tint; the two alpha values
         * dim the phone and email containers when those fields are not editable.
         */
        private const val DISABLE_COLOR = "#dddddd"
        private const val DISABLE_ALPHA = 0.7f
        private const val ENABLE_ALPHA = 1.0f
    }

    private lateinit var binding: ActivityProfileScreenBinding
    private val profileViewModel: ProfileViewModel by viewModels()
    private val contactViewModel: ContactViewModel by viewModels()
    /**
     * Set the first time the contact listeners are attached; without it, every later
     * editable-config success (one per press of the contact tab) would add another pair of
     * TextWatchers and fetch country codes again.
     */
    private var contactUiListenersAdded = false

    /**
     * Lazy so the theme attribute is resolved on first use, in bindUpdateButtonState, when the
     * activity has a context, and not in the property initializer.
     */
    private val bgEnableColor: ColorStateList by lazy {
        ColorStateList.valueOf(getColorFromAttr(R.attr.insurerCtaColor))
    }

    private val bgDisableColor: ColorStateList by lazy {
        ColorStateList.valueOf(Color.parseColor(DISABLE_COLOR))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHeader()
        setupProfileObserver()
        setupContactObservers()
        // The initial load runs only through doOnConnectionAvailable; the result arrives in the
        // profileViewState observer.
        doOnConnectionAvailable {
            profileViewModel.loadMemberProfile()
        }
    }

    private fun setupHeader() {
        binding.headerView.bind(getString(R.string.action_my_profile),
            onBackClick = {
                onBackPressed()
            })

        // Each button shows one pane, hides the other and selects the matching tab in
        // tabLayoutTemporary; every press of the second button re-runs the editable-config check,
        // so the contact pane's enabled state is refreshed each time it is opened.
        binding.doubleFilterView.bind(DoubleFilterView.FilterModeEnum.BOTH_ENABLE,
            onFirstBtnClick = {
                hideKeyboard()
                binding.tabLayoutTemporary.getTabAt(0)?.select()
                binding.llPersonal.isVisible = true
                binding.llContact.isVisible = false
            },
            onLastBtnClick = {
                hideKeyboard()
                binding.tabLayoutTemporary.getTabAt(1)?.select()
                binding.llContact.isVisible = true
                binding.llPersonal.isVisible = false
                contactViewModel.checkContactEditableConfig()
            })
    }

    private fun setupProfileObserver() {
        profileViewModel.profileViewState.observe(this) {
            when (it) {
                AdeptProfileState.InProgress -> {
                    showProgress()
                }

                is AdeptProfileState.MemberProfileError -> {
                    hideProgress()
                    // The lambda passed to handleError is the retry action, here the same
                    // connectivity-gated load as in onCreate.
                    handleError(it.throwable) {
                        doOnConnectionAvailable {
                            profileViewModel.loadMemberProfile()
                        }
                    }
                }

                is AdeptProfileState.MemberProfileSuccess -> {
                    hideProgress()
                    bindProfile(it.profileModel)
                }

                is AdeptProfileState.UpdatePanelNotificationError -> {
                    hideProgress()
                    handleError(it.throwable) {
                        doOnConnectionAvailable {
                            // The retry sends the switch's position at the time of the retry, not
                            // a value stored from the failed request.
                            profileViewModel.updateEmailNotificationStatus(binding.swPanelClaimNotification.isChecked)
                        }
                    }
                }

                is AdeptProfileState.UpdatePanelNotificationSuccess -> {
                    hideProgress()
                    if (it.message.isNotEmpty()) {
                        showToast(it.message)
                    }
                    // A successful toggle reloads the profile, so the switch is rebound from the
                    // returned isPanelClaimNotificationDisabled.
                    doOnConnectionAvailable {
                        profileViewModel.loadMemberProfile()
                    }
                }
            }
        }
    }

    private fun setupContactObservers() {
        contactViewModel.contactViewState.observe(this) {
            // The keyboard is hidden for every contact state, InProgress included, before the
            // branch runs.
            hideKeyboard()
            when (it) {
                AdeptContactState.InProgress -> {
                    showProgress()
                }

                is AdeptContactState.CheckContactEditableError -> {
                    hideProgress()
                    handleError(it.throwable) {
                        contactViewModel.checkContactEditableConfig()
                    }
                }

                is AdeptContactState.CheckContactEditableSuccess -> {
                    hideProgress()
                    bindContactEditableConfig(it)
                }

                AdeptContactState.UpdateEmailPhoneSuccess -> {
                    hideProgress()
                    // The profile reloads only after OK is tapped; that reload rebinds the contact
                    // fields and the profileModel that bindUpdateButtonState compares against.
                    showAlertDialog(getString(R.string.msg_info_updated_successfully),
                        getString(android.R.string.ok),
                        false,
                        onCtaClicked = {
                            profileViewModel.loadMemberProfile()
                        })
                }

                is AdeptContactState.UpdateEmailPhoneError -> {
                    hideProgress()
                    handleError(it.throwable) {
                        // Retrying re-runs validation on whatever the fields hold now, so edits
                        // made after the failure are sent.
                        verifyAndDoUpdateContact()
                    }
                }
            }
        }

        contactViewModel.countryUiState.observe(this) {
            when (it) {
                CountryCodeUiState.Loading -> {
                    showProgress()
                }

                is CountryCodeUiState.Error -> {
                    hideProgress()
                    handleError(it.throwable) {
                        doOnConnectionAvailable {
                            // Retries the fetch with the country code currently shown in
                            // selectCountryCode.
                            contactViewModel.fetchCountryCodes(binding.selectCountryCode.text.toString())
                        }
                    }
                }

                is CountryCodeUiState.SelectedCountry -> {
                    hideProgress()
                    // bindSelectedCountry updates the code, the mobile-number length limit and the
                    // Update button state.
                    bindSelectedCountry(it.country)
                }
            }
        }
    }

    private fun bindProfile(profileModel: MemberProfileModel) {
        binding.apply {
            // Empty profile values are shown as value_not_apply through toDefaultEmptyText; the
            // contact fields in bindContact are set as they are.
            textViewFirstName.setText(toDefaultEmptyText(profileModel.name))
            textViewGender.setText(toDefaultEmptyText(profileModel.gender))
            textViewDOB.setText(toDefaultEmptyText(profileModel.dateOfBirth))
            textViewNationality.setText(toDefaultEmptyText(profileModel.nationality))
            textViewBankName.setText(toDefaultEmptyText(profileModel.bankName))
            textViewBankCode.setText(toDefaultEmptyText(profileModel.bankCode))
            textViewBranchCode.setText(toDefaultEmptyText(profileModel.branchCode))
            textViewBankAccountNo.setText(toDefaultEmptyText(profileModel.accountNo))
            textViewBankAccountName.setText(toDefaultEmptyText(profileModel.accountName))
            // A checked switch means panel-claim notifications are disabled.
            bindPanelNotificationStatus(profileModel.isPanelClaimNotificationDisabled)
            bindContact(profileModel)
        }
    }

    private fun bindPanelNotificationStatus(isDisable: Boolean) {
        // Detach the listener so setting the current state does not trigger an update
        binding.swPanelClaimNotification.setOnCheckedChangeListener(null)
        binding.swPanelClaimNotification.isChecked = isDisable
        // After the state is set, each user toggle sends its new value; for example, a profile
        // with isPanelClaimNotificationDisabled = true shows the switch on, and turning it off
        // calls updateEmailNotificationStatus(false).
        binding.swPanelClaimNotification.setOnCheckedChangeListener { _, checked ->
            doOnConnectionAvailable {
                profileViewModel.updateEmailNotificationStatus(checked)
            }
        }
    }

    /**
     * Once the TextWatchers from setupContactUiListeners are attached, these setText calls also
     * trigger bindUpdateButtonState.
     */
    private fun bindContact(profileModel: MemberProfileModel) {
        binding.emailAddress.setText(profileModel.email)
        binding.mobileNumber.setText(profileModel.mobileNumber)
        binding.selectCountryCode.setText(profileModel.countryCode)
    }

    private fun bindContactEditableConfig(contactEditableSuccess: AdeptContactState.CheckContactEditableSuccess) {
        // Phone editability drives both the country-code picker and the number field; the dropdown
        // icon is removed when the phone cannot be edited.
        binding.selectCountryCode.isClickable = contactEditableSuccess.isPhoneNumberEditable
        binding.mobileNumber.isEnabled = contactEditableSuccess.isPhoneNumberEditable

        if (contactEditableSuccess.isPhoneNumberEditable) {
            binding.clPhoneNumber.alpha = ENABLE_ALPHA
            binding.selectCountryCode.icon =
                getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24)
        } else {
            binding.clPhoneNumber.alpha = DISABLE_ALPHA
            binding.selectCountryCode.icon = null
        }

        binding.emailAddress.isEnabled = contactEditableSuccess.isEmailEditable
        if (contactEditableSuccess.isEmailEditable) {
            binding.tlEmail.alpha = ENABLE_ALPHA
        } else {
            binding.tlEmail.alpha = DISABLE_ALPHA
        }

        // Update is shown if either field is editable; with both false it is hidden and no
        // listeners or country codes are set up.
        val showUpdate = (contactEditableSuccess.isPhoneNumberEditable ||
                contactEditableSuccess.isEmailEditable)
        binding.btnUpdate.isVisible = showUpdate
        // For example, a first success with email editable and phone not sets the flag, fetches
        // codes and attaches listeners; a second success with the same config only rebinds enabled
        // state and alpha.
        if (showUpdate && !contactUiListenersAdded) {
            contactUiListenersAdded = true
            // Passes the code currently displayed; the result comes back through countryUiState.
            contactViewModel.fetchCountryCodes(binding.selectCountryCode.text.toString())
            setupContactUiListeners()
        }
    }

    private fun setupContactUiListeners() {
        // Only onTextChanged is used, so the Update button state is recomputed on every keystroke
        // in either field.
        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                bindUpdateButtonState()
            }

            override fun afterTextChanged(
                p0: Editable?
            ) {
            }
        })

        binding.emailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                bindUpdateButtonState()
            }

            override fun afterTextChanged(
                p0: Editable?
            ) {
            }
        })

        binding.selectCountryCode.setOnClickListener {
            showCountryPopup()
        }

        binding.btnUpdate.setOnClickListener {
            verifyAndDoUpdateContact()
        }
    }

    /**
     * Checks stop at the first failure in this order: empty phone, phone shorter than the minimum,
     * empty or invalid email; each error is attached to its field through
     * hideErrorViewOnTextChanged.
     */
    private fun verifyAndDoUpdateContact() {
        if (binding.mobileNumber.text.isNullOrEmpty()) {
            binding.tlPhoneNumber.error = getString(R.string.msg_enter_valid_phone_number)
            binding.tlPhoneNumber.hideErrorViewOnTextChanged(binding.mobileNumber)
            return
        }

        // The text is non-null here because the empty check above returned. With a minimum of 8, a
        // 7-digit entry fails and the message includes 8.
        if (binding.mobileNumber.text!!.length < contactViewModel.getPhoneNumberMinLength()) {
            binding.tlPhoneNumber.error = getString(
                R.string.msg_invalid_phone_number_behind_length,
                contactViewModel.getPhoneNumberMinLength()
            )
            binding.tlPhoneNumber.hideErrorViewOnTextChanged(binding.mobileNumber)
            return
        }

        if (binding.emailAddress.text.isNullOrEmpty() || !binding.emailAddress.text.toString()
                .isValidEmail()
        ) {
            binding.tlEmail.error = getString(R.string.msg_enter_valid_email)
            binding.tlEmail.hideErrorViewOnTextChanged(binding.emailAddress)
            return
        }

        // The country code is taken from the picker's text, set either from the profile or by
        // bindSelectedCountry.
        contactViewModel.updateEmailPhone(
            email = binding.emailAddress.text.toString(),
            countryCode = binding.selectCountryCode.text.toString(),
            phoneNumber = binding.mobileNumber.text.toString()
        )
    }

    /**
     * Enables Update when either the country code plus number or the email differs from
     * profileModel, and disables it otherwise.
     */
    private fun bindUpdateButtonState() {
        val selectedCountry = binding.selectCountryCode.text.toString()
        val mobileNumber = binding.mobileNumber.text.toString().trim()
        val email = binding.emailAddress.text.toString().trim()

        val memberProfile = profileViewModel.profileModel

        // If no profile has been loaded, the button is left in its current state.
        memberProfile?.run {
            // Code and number are compared as one concatenated string, ignoring case; for example,
            // profile "+65" + "91234567" against selected "+65" and entered " 91234567 " matches
            // after the entry is trimmed, so this check does not enable the button.
            if ("$countryCode${this.mobileNumber}".equals(
                    "$selectedCountry$mobileNumber",
                    ignoreCase = true
                ).not()
            ) {
                binding.btnUpdate.backgroundTintList = bgEnableColor
                binding.btnUpdate.isEnabled = true
                return
            }

            // Email is compared case-sensitively against the trimmed entry, so changing only
            // letter case enables Update.
            if (this.email != email) {
                binding.btnUpdate.backgroundTintList = bgEnableColor
                binding.btnUpdate.isEnabled = true
                return
            }
            binding.btnUpdate.backgroundTintList = bgDisableColor
            binding.btnUpdate.isEnabled = false
        }
    }

    private fun showCountryPopup() {
        hideKeyboard()
        // The popup is modal and anchored under the phone input layout, and lists
        // contactViewModel.getCountryModels() through view_country_item.
        val listPopupWindow =
            ListPopupWindow(this, null, R.attr.listPopupWindowStyle)
        listPopupWindow.anchorView = binding.tlPhoneNumber
        listPopupWindow.isModal = true
        listPopupWindow.promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW
        listPopupWindow.setAdapter(
            ArrayAdapter(
                this,
                R.layout.view_country_item,
                contactViewModel.getCountryModels()
            )
        )
        // The tapped position goes to contactViewModel.setSelected; the fields are updated in
        // bindSelectedCountry when countryUiState emits SelectedCountry.
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            contactViewModel.setSelected(position)
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    private fun bindSelectedCountry(country: CountryModel) {
        binding.selectCountryCode.text = country.countryCode
        // The new length limit is applied, and then any existing number longer than it is cut by
        // the explicit check below.
        binding.mobileNumber.setMaxLength(country.mobileNoMaxLength)
        var mobileNumString = binding.mobileNumber.text.toString()
        // For example, with a max length of 8, "123456789" becomes "12345678"; a shorter number is
        // kept.
        if (mobileNumString.length > country.mobileNoMaxLength) {
            mobileNumString = mobileNumString.substring(0, country.mobileNoMaxLength)
            binding.mobileNumber.setText(mobileNumString)
        }
        // Re-evaluated because a new country code alone can make the contact differ from the
        // profile.
        bindUpdateButtonState()
    }

    /**
     * Only exactly empty text is replaced; blank text with spaces is shown as it is.
     */
    private fun toDefaultEmptyText(text: String) =
        if (text.isEmpty()) getString(R.string.value_not_apply) else text

}
