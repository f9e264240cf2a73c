/*
 * Shows a member's profile in two switchable sections: read-only personal and bank details, and an
 * editable contact section. onCreate wires the header and the LiveData observers, then asks for
 * the profile once a connection is available, while onStart requests the contact edit
 * configuration each time the screen starts. Profile content fills the personal fields and
 * prefills the contact fields from locally stored user data. The edit configuration decides which
 * contact fields are enabled and, if any is editable, fetches country codes and attaches the edit
 * listeners. Country selections and update results come back through the contact observers, and a
 * successful update reloads the profile.
 */
package com.welvizo.feature.membership.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ActivityProfileScreenV4Binding
import com.welvizo.feature.membership.profile.model.ContactUiState
import com.welvizo.feature.membership.profile.model.CountryUiState
import com.welvizo.feature.membership.profile.model.Gender
import com.welvizo.feature.membership.profile.model.ProfileUiState
import com.welvizo.feature.membership.profile.viewmodel.ContactViewModelV4
import com.welvizo.feature.membership.profile.viewmodel.ProfileViewModelV4
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.ui.DoubleFilterView
import com.welvizo.lib.core.utils.MIN_PHONE_NUMBER_LENGTH
import com.welvizo.lib.core.utils.fromNumberFormatToShortFormat
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.isValidEmail
import com.welvizo.lib.core.utils.isValidPhoneNumberLength
import com.welvizo.lib.core.utils.maskString
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactConfigurationModel
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MemberBankDetailModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileScreenActivityV4 : Hilt_ProfileScreenActivityV4() {
    /**
     * Assigned in onCreate before any other method reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProfileScreenV4Binding
    private val profileViewModel: ProfileViewModelV4 by viewModels()
    private val contactViewModel: ContactViewModelV4 by viewModels()

    companion object {
        // Trailing characters of the account number left unmasked; for a 10-character number the
        // masked range passed to maskString is start 0, end 6.
        private const val VISIBLE_BANK_ACCOUNT_LIMIT = 4

        // Opacity for disabled and enabled containers
        private const val DISABLE_ALPHA = 0.70f
        private const val ENABLE_ALPHA = 1.00f
    }

    /**
     * The header and both observers are set up before the profile load is requested, so the screen
     * is ready to render whatever state the load posts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileScreenV4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHeader()
        setupProfileObserver()
        setupContactObservers()
        doOnConnectionAvailable({
            profileViewModel.loadMemberProfile()
        }, binding.root)
    }

    /**
     * Runs on every start, including returns from the background, so editability follows the
     * latest server configuration rather than only the one seen at creation.
     */
    override fun onStart() {
        super.onStart()
        contactViewModel.checkContactEditableConfig()
    }

    private fun setupHeader() {
        binding.headerView.bind(
            title = getString(R.string.profile_screen_action_my_profile),
            onBackClick = { onBackPressed() },
        )
        // The two filter buttons act as tabs: each closes the keyboard, selects the matching tab
        // and shows exactly one of llPersonal and llContact.
        binding.doubleFilterView.bind(DoubleFilterView.FilterModeEnum.BOTH_ENABLE, onFirstBtnClick = {
            this.hideKeyboard()
            binding.tabLayoutTemporary.getTabAt(0)?.select()
            binding.llPersonal.isVisible = true
            binding.llContact.isVisible = false
        }, onLastBtnClick = {
            this.hideKeyboard()
            binding.tabLayoutTemporary.getTabAt(1)?.select()
            binding.llContact.isVisible = true
            binding.llPersonal.isVisible = false
        })
    }

    private fun setupProfileObserver() {
        // Loading is matched by equality and the other states by type; an Error retry goes through
        // the connection check again and does nothing if onRetryAction is null.
        profileViewModel.profileViewState.observe(this@ProfileScreenActivityV4) { profileUiState ->
            when {
                (profileUiState == ProfileUiState.Loading) -> {
                    showProgress()
                }

                (profileUiState is ProfileUiState.Error) -> {
                    hideProgress()
                    handleError(profileUiState.throwable, binding.root) {
                        doOnConnectionAvailable({
                            profileUiState.onRetryAction?.invoke()
                        }, binding.root)
                    }
                }

                (profileUiState is ProfileUiState.Content) -> {
                    hideProgress()
                    bindProfile(
                        profileModel = profileUiState.membershipProfile,
                        hasPanelNotification = profileUiState.hasPanelNotification,
                    )
                }
            }
        }
    }

    private fun setupContactObservers() {
        contactViewModel.contactViewState.observe(this@ProfileScreenActivityV4) { contactUiState ->
            hideKeyboard()
            when {
                (contactUiState == ContactUiState.Loading) -> {
                    showProgress()
                }

                (contactUiState is ContactUiState.LoadConfigurationError) -> {
                    hideProgress()
                    // The retry asks for the configuration again directly, without the connection
                    // check used for profile retries.
                    handleError(contactUiState.throwable, binding.root) {
                        contactViewModel.checkContactEditableConfig()
                    }
                }

                (contactUiState is ContactUiState.LoadConfigurationSuccess) -> {
                    hideProgress()
                    bindContactEditableConfig(config = contactUiState.contactSettings)
                }

                (contactUiState is ContactUiState.UpdateContactSuccess) -> {
                    hideProgress()
                    // The success message shows for 4000 ms, passed as the duration of the
                    // ToastModel.
                    showSnackbar(
                        ToastModel(
                            message = getString(R.string.profile_screen_msg_info_updated_successfully),
                            type = MessageTypeEnum.POSITIVE,
                            view = binding.root,
                            duration = 4000,
                        )
                    )
                    // Reload profile data to refresh contact details
                    profileViewModel.loadMemberProfile()
                }

                (contactUiState is ContactUiState.UpdateContactError) -> {
                    hideProgress()
                    // The retry re-runs full validation on the current field values instead of
                    // resending the contact that failed.
                    handleError(contactUiState.throwable, binding.root) {
                        verifyAndDoUpdateContact()
                    }
                }
            }
        }

        // Loaded only clears the progress indicator; the country code field changes only on
        // Selected.
        contactViewModel.countryUiState.observe(this@ProfileScreenActivityV4) { countryUiState ->
            when {
                (countryUiState == CountryUiState.Loading) -> {
                    showProgress()
                }

                (countryUiState is CountryUiState.Error) -> {
                    hideProgress()
                    handleError(countryUiState.throwable, binding.root) {
                        countryUiState.onRetryAction?.invoke()
                    }
                }

                (countryUiState is CountryUiState.Loaded) -> {
                    hideProgress()
                }

                (countryUiState is CountryUiState.Selected) -> {
                    hideProgress()
                    bindSelectedCountry(country = countryUiState.country)
                }
            }
        }
    }

    private fun bindProfile(profileModel: MembershipModel, hasPanelNotification: Boolean) {
        // Each text field goes through toDefaultEmptyText, so an empty value shows the not-apply
        // string.
        binding.textViewFirstName.text = toDefaultEmptyText(profileModel.fullName)
        // Gender matches an enum constant by name ignoring case; with no match the label is null
        // and orDefault yields the not-apply string.
        binding.textViewGender.text = Gender.values()
            .firstOrNull { it.name.equals(profileModel.gender, ignoreCase = true) }
            ?.label.orDefault(getString(R.string.value_not_apply))
        binding.textViewDOB.text = toDefaultEmptyText(
            profileModel.dateOfBirth.fromNumberFormatToShortFormat()
        )
        binding.textViewNationality.text = toDefaultEmptyText(profileModel.nationality)

        // The bank detail is the one whose memberPolicyId equals the stored selected policy
        // internal id; with no match a default MemberBankDetailModel is shown instead.
        val bankModel = profileModel.bankDetail.find {
            it.memberPolicyId ==
                    profileViewModel.localStorage.getUserHolderModel().memberSelectedPolicyInternalId
        } ?: MemberBankDetailModel()
        binding.textViewBankName.text = toDefaultEmptyText(bankModel.bankName)
        binding.textViewBankCode.text = toDefaultEmptyText(bankModel.bankCode)
        // Only the last VISIBLE_BANK_ACCOUNT_LIMIT characters stay readable; the rest are replaced
        // with '*'.
        binding.textViewBankAccountNo.text = toDefaultEmptyText(
            bankModel.accountNo.maskString(
                start = 0,
                end = bankModel.accountNo.length - VISIBLE_BANK_ACCOUNT_LIMIT,
                maskChar = '*'
            )
        )
        binding.textViewBankAccountName.text = toDefaultEmptyText(bankModel.accountName)
        bindPanelNotificationStatus(
            hasPanelNotification = hasPanelNotification,
            isDisable = profileModel.isPanelClaimNotificationDisabled
        )

        bindContact(profileModel)
    }

    /**
     * The switch is shown only when the panel notification applies; when hidden, its checked state
     * and listener are left untouched.
     */
    private fun bindPanelNotificationStatus(hasPanelNotification: Boolean, isDisable: Boolean) {
        binding.swPanelClaimNotification.isVisible = hasPanelNotification
        if (hasPanelNotification) {
            // The listener is detached before isChecked is set so this programmatic change does
            // not send an update request, then reattached for user toggles.
            binding.swPanelClaimNotification.setOnCheckedChangeListener(null)
            binding.swPanelClaimNotification.isChecked = !isDisable
            binding.swPanelClaimNotification.setOnCheckedChangeListener { _, isChecked ->
                doOnConnectionAvailable({
                    // The switch shows "enabled" while the model stores "disabled", so the checked
                    // value is inverted in both directions: checked becomes false for the disable
                    // flag.
                    profileViewModel.updateEmailNotificationStatus(!isChecked)
                }, binding.root)
            }
        }
    }

    private fun bindContact(profileModel: MembershipModel) {
        // Contact values come from the locally stored selected contact, not from profileModel;
        // once the watchers are attached, setting this text also re-evaluates the Update button.
        val contact = profileViewModel.localStorage.getUserHolderModel().memberSelectedContact()
        binding.emailAddress.setText(contact.primaryEmail)
        binding.mobileNumber.setText(contact.mobilePhone)
        binding.selectCountryCode.setText(contact.mobilePhonePrefix)
    }

    /**
     * Phone editability controls the country code click, the number field, the container alpha and
     * the dropdown arrow together; email editability sets its own field and alpha.
     */
    private fun bindContactEditableConfig(config: ContactConfigurationModel) {
        binding.selectCountryCode.isClickable = config.allowUpdatePhoneNumber
        binding.mobileNumber.isEnabled = config.allowUpdatePhoneNumber
        if (config.allowUpdatePhoneNumber) {
            binding.clPhoneNumber.alpha = ENABLE_ALPHA
            binding.selectCountryCode.icon = AppCompatResources.getDrawable(
                this, R.drawable.ic_baseline_keyboard_arrow_down_24
            )
        } else {
            binding.clPhoneNumber.alpha = DISABLE_ALPHA
            binding.selectCountryCode.icon = null
        }
        binding.emailAddress.isEnabled = config.allowUpdateEmail
        binding.tlEmail.alpha = if (!config.allowUpdateEmail) DISABLE_ALPHA else ENABLE_ALPHA
        // Handle button visibility
        binding.btnUpdate.isVisible = (config.allowUpdatePhoneNumber || config.allowUpdateEmail)
        if (binding.btnUpdate.isVisible) {
            // The current prefix text is sent as the preselected code, so the prefix bound from
            // local storage decides which country starts selected.
            contactViewModel.fetchCountryCodes(selectedCountryCode = binding.selectCountryCode.text.toString())
            setupContactUiListeners()
            // setOnClickListener in setupContactUiListeners makes the view clickable again, so
            // clickability is reapplied afterwards to keep the phone prefix locked when phone
            // updates are off.
            binding.selectCountryCode.isClickable = config.allowUpdatePhoneNumber
        }
    }

    /**
     * Both watchers re-evaluate the Update button on every text change; the other TextWatcher
     * callbacks do nothing.
     */
    private fun setupContactUiListeners() {
        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                bindUpdateButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.emailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                bindUpdateButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.selectCountryCode.setOnClickListener { showCountryPopup() }
        binding.btnUpdate.setOnClickListener {
            verifyAndDoUpdateContact()
        }
    }

    /**
     * Checks run in order (phone empty, phone length, email empty, email format) and stop at the
     * first failure, so an empty phone with a bad email shows only the phone error.
     */
    private fun verifyAndDoUpdateContact() {
        if (binding.mobileNumber.text.isNullOrEmpty()) {
            showPhoneNumberError(getString(R.string.profile_screen_msg_error_empty_phone_number))
            return
        }

        if (!binding.mobileNumber.text.toString().isValidPhoneNumberLength()) {
            showPhoneNumberError(
                message = String.format(
                    getString(R.string.profile_screen_msg_error_invalid_phone_number),
                    MIN_PHONE_NUMBER_LENGTH
                )
            )
            return
        }

        if (binding.emailAddress.text.isNullOrEmpty()) {
            showEmailError(getString(R.string.profile_screen_msg_error_empty_email))
            return
        }

        if (!binding.emailAddress.text.toString().isValidEmail()) {
            showEmailError(getString(R.string.profile_screen_msg_error_invalid_email))
            return
        }

        // Starts from the stored contact for the selected policy so its other fields are kept,
        // replacing only number, prefix and email with what is on screen.
        val contact = getSelectedContact().copy(
            mobilePhone = binding.mobileNumber.text.toString(),
            mobilePhonePrefix = binding.selectCountryCode.text.toString(),
            primaryEmail = binding.emailAddress.text.toString()
        )
        contactViewModel.updateEmailPhone(
            contact = contact
        )
    }

    /**
     * Matches contactDetail by companyPolicyId against selectedPolicyId; if the profile is not
     * loaded or nothing matches, an empty ContactModel is returned.
     */
    private fun getSelectedContact(): ContactModel {
        return profileViewModel.getProfileModel()
            ?.contactDetail
            ?.find {
                (it.companyPolicyId ==
                        profileViewModel.localStorage.getUserHolderModel().selectedPolicyId)
            } ?: ContactModel()
    }

    /**
     * The error stays on the phone layout until hideErrorViewOnTextChanged clears it as the number
     * is edited.
     */
    private fun showPhoneNumberError(message: String) {
        binding.tlPhoneNumber.error = message
        binding.tlPhoneNumber.hideErrorViewOnTextChanged(binding.mobileNumber)
    }

    private fun showEmailError(message: String) {
        binding.tlEmail.error = message
        binding.tlEmail.hideErrorViewOnTextChanged(binding.emailAddress)
    }

    /**
     * Number and email are trimmed before comparing; prefix plus number is compared as one
     * case-insensitive string, email exactly.
     */
    private fun bindUpdateButtonState() {
        val currCountryCode = binding.selectCountryCode.text.toString()
        val currMobile = binding.mobileNumber.text.toString().trim()
        val currEmail = binding.emailAddress.text.toString().trim()
        val originContact =
            profileViewModel.localStorage.getUserHolderModel().memberSelectedContact()
        // Stored "+65" with "91234567" against a selected "+65" and typed " 91234567 " counts as
        // unchanged, so with the same email the button is disabled.
        if ((originContact.mobilePhonePrefix + originContact.mobilePhone).equals(
                other = currCountryCode + currMobile, ignoreCase = true
            ) && (originContact.primaryEmail == currEmail)
        ) {
            binding.btnUpdate.isEnabled = false
        } else {
            binding.btnUpdate.isEnabled = true
        }
    }

    /**
     * A new popup is built on each click, anchored under the phone layout; a picked position goes
     * to setSelected, and the chosen country returns through the Selected state.
     */
    private fun showCountryPopup() {
        this.hideKeyboard()
        val listPopupWindow = ListPopupWindow(this@ProfileScreenActivityV4, null, R.attr.listPopupWindowStyle)
        listPopupWindow.apply {
            anchorView = binding.tlPhoneNumber
            isModal = true
            promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW
            // The adapter shows each country model's toString in the item layout, and the clicked
            // position indexes the same list getCountryModels returned.
            setAdapter(
                ArrayAdapter(
                    this@ProfileScreenActivityV4,
                    R.layout.view_country_item_v4,
                    contactViewModel.getCountryModels()
                )
            )
            setOnItemClickListener { _, _, position, _ ->
                contactViewModel.setSelected(position)
                listPopupWindow.dismiss()
            }
        }
        listPopupWindow.show()
    }

    /**
     * The watchers sit only on the number and email fields, so a prefix change must re-evaluate
     * the Update button here.
     */
    private fun bindSelectedCountry(country: CountryModel) {
        binding.selectCountryCode.text = country.phoneCode
        bindUpdateButtonState()
    }

    /**
     * Only an empty string is replaced; whitespace-only text is shown as it is.
     */
    private fun toDefaultEmptyText(text: String): String {
        return text.ifEmpty { getString(R.string.value_not_apply) }
    }
}
