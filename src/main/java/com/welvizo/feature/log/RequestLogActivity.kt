/*
 * Runs the request-log form screen. onCreate inflates the binding, attaches the attachment and
 * downloadable-form adapters, builds the note, header and listeners, registers the observers, and
 * hands a hospital fetch to doOnConnectionAvailable. Loading is a chain driven by the observers: a
 * hospital success binds the hospital field and date pickers and then requests country codes, and
 * a selected country then requests downloadable forms. The activity and the handler and action
 * objects given `this` all work through the same view model and `binding`. Submitting runs
 * doVerifySubmitRequestLog, which checks fields in a fixed order and builds a SaveLogModel only
 * when every check passes.
 */
package com.welvizo.feature.log

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.widget.NestedScrollView
import com.welvizo.feature.log.adapter.DownloadableFormAdapter
import com.welvizo.feature.log.adapter.LogFileUploadAdapter
import com.welvizo.feature.log.databinding.ActivitySubmitRequestLogScreenBinding
import com.welvizo.feature.log.viewmodel.RequestLogViewModel
import com.welvizo.insurer.sdk.country.domain.model.CountryCodeUiState
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.log.domain.model.AdeptRequestLogStatus
import com.welvizo.insurer.sdk.log.domain.model.SaveLogModel
import com.welvizo.lib.core.base.viewmodel.BaseUploadViewModel
import com.welvizo.lib.core.ui.showInfoDialog
import com.welvizo.lib.core.ui.showSuccessDialog
import com.welvizo.lib.core.utils.callPhoneTo
import com.welvizo.lib.core.utils.dpToPx
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.DEFAULT_SELECT_DATETIME_FORMAT
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.orDefault
import com.welvizo.lib.core.utils.setMaxLength
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class RequestLogActivity : Hilt_RequestLogActivity() {

    /**
     * One view model serves as both the form's state and, through baseUploadViewModel, the upload
     * state the base class works with.
     */
    internal val requestLogViewModel: RequestLogViewModel by viewModels()

    /**
     * Lazy, so the adapter and its handler are built on first use in onCreate, after the activity
     * exists to be passed as the handler's owner.
     */
    private val attachmentUploadAdapter: LogFileUploadAdapter by lazy {
        LogFileUploadAdapter(RequestLogAttachmentUploadHandler(this))
    }
    private val downloadableFormAdapter: DownloadableFormAdapter by lazy {
        DownloadableFormAdapter(RequestLogDownloadableFormHandler(this))
    }
    /**
     * Returns the same instance as requestLogViewModel, so upload limits checked in the attachment
     * click listener and any upload work done through the base class share one set of files.
     */
    override val baseUploadViewModel: BaseUploadViewModel get() = requestLogViewModel

    internal lateinit var binding: ActivitySubmitRequestLogScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmitRequestLogScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The attachment list starts empty and is refilled from pendingUploadModels each time
        // submitLogViewState reports a file or submit result.
        binding.rvAttachments.adapter = attachmentUploadAdapter

        setupDownloadableForms()

        bindRequestLogNote()

        bindHeader()

        setupListeners()

        setupObservers()

        // Starts the load chain; the country and form fetches are triggered later by the
        // observers, not here.
        doOnConnectionAvailable {
            requestLogViewModel.fetchHospitals()
        }
    }

    private fun setupDownloadableForms() {
        binding.rvDownloadableForm.adapter = downloadableFormAdapter
        // Kept hidden with an empty list until formsState delivers a non-empty list, so no empty
        // section shows while the chain is still loading.
        binding.rvDownloadableForm.visibility = View.GONE
        downloadableFormAdapter.submitList(emptyList())
    }

    private fun bindRequestLogNote() {
        val insurerPhoneNumber = requestLogViewModel.insurerModel.insurerContactPhone
        // The insurer code is compared with a fixed literal; on a match a fixed color resource is
        // used, otherwise the theme's insurerCtaColor attribute.
        val insurerPhoneColor = if (requestLogViewModel.insurerModel.insurerCode == "ntuc") {
            ContextCompat.getColor(this, R.color.colorCta)
        } else {
            getColorFromAttr(R.attr.insurerCtaColor)
        }
        // The note is three runs of text: the plain policy message, the out-of-time message in
        // red, then the insurer phone number in the CTA color that dials on tap.
        val requestNote = buildSpannedString {
            append(getString(R.string.request_log_note_nric_policy_no_message))
            color(Color.RED) {
                append(getString(R.string.request_log_note_out_time_message))
            }
            color(insurerPhoneColor) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        callPhoneTo(insurerPhoneNumber)
                    }

                    // Overriding without calling super keeps the outer color span's color instead
                    // of the default link color, and removes the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
                inSpans(clickableSpan) {
                    append(insurerPhoneNumber)
                }
            }
        }
        binding.tvRequestLogNote.setText(requestNote, TextView.BufferType.NORMAL)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan; the
        // transparent highlight stops the tapped number from being tinted.
        binding.tvRequestLogNote.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRequestLogNote.highlightColor = Color.TRANSPARENT
    }

    private fun bindHeader() {
        binding.headerView.bind(
            title = getString(R.string.request_log_title),
            onBackClick = { finish() }
        )

        // bindHeader runs again whenever dependentInteractor reports true, so the dependent name
        // and the navigation parameters are rebuilt from the current dependent each time.
        val dependantUseCase = requestLogViewModel.dependantUseCase

        // Passed unchanged to the dependent selection screen; the redirection values are the
        // companion constants and the feature code identifies the request-log feature.
        val parameter = mapOf(
            "dependentname" to dependantUseCase.getDependentName(),
            "redirection_type" to REQUEST_LOG_REDIRECTION_TYPE,
            "redirection" to REQUEST_LOG_REDIRECT,
            "FEATURE_TO_VALIDATE" to AppFeatureEnum.REQUEST_LOG.featureCode
        )
        binding.dependantView.bind(
            dependantUseCase.getDependentName(),
            dependantUseCase.isDependentsAvailable(),
            {
                navigator.openDependentSelectionScreen(this, false, parameter)
            }
        )
    }

    private fun setupListeners() {
        binding.edHospital.setOnClickListener {
            // An empty hospital list is treated as still loading, so the tap only shows a toast
            // and opens nothing.
            if (requestLogViewModel.getHospitals().isEmpty()) {
                showToast(R.string.request_log_hospital_loading_message)
                return@setOnClickListener
            }
            // The field is non-focusable only after a hospital success with at least one hospital;
            // in that mode taps open the picker, while a focusable field takes typed text instead.
            if (!binding.edHospital.isFocusable) {
                RequestLogDropdownDialog.show(
                    supportFragmentManager,
                    requestLogViewModel.getHospitals(),
                    HospitalSelectionAction(this),
                    getString(R.string.request_log_select_hospital_title)
                )
            }
        }

        // Same guard as the hospital field: no country models yet means no popup, only a loading
        // toast.
        binding.textBtnCountryCode.setOnClickListener {
            if (requestLogViewModel.getCountryModels().isEmpty()) {
                showToast(R.string.request_log_country_code_loading_message)
                return@setOnClickListener
            }
            showCountryPopup()
        }

        binding.edMedicalConditionsDiagnosis.apply {
            // Giving the keyboard plain text without the multi-line flag makes it show the Next
            // action instead of a newline key; the watcher tracks the typed text.
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            imeOptions = EditorInfo.IME_ACTION_NEXT
            addTextChangedListener(
                DiagnosisCountWatcher(this, this@RequestLogActivity)
            )
        }

        binding.edTreatmentSurgery.apply {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Done here, since this is the last free-text field before submit.
            imeOptions = EditorInfo.IME_ACTION_DONE
            addTextChangedListener(
                TreatmentCountWatcher(this, this@RequestLogActivity)
            )
        }

        binding.llAttachmentText.setOnClickListener {
            // At the upload limit an alert shows the limit count instead of opening the chooser,
            // so the file list never grows past limitUploadCount through this button.
            if (baseUploadViewModel.isReachMaximumUploadFile) {
                showAlertDialog(
                    getString(
                        R.string.request_log_attachment_limited_message_format,
                        baseUploadViewModel.limitUploadCount
                    ),
                    getString(R.string.common_ok)
                )
            } else {
                openChooserDialog()
            }
        }

        binding.btSubmit.setOnClickListener {
            doVerifySubmitRequestLog()
        }
    }

    private fun setupObservers() {
        // Only an explicit true reacts; false or null leaves the header and hospital list as they
        // are. A new dependent refreshes the header and refetches hospitals.
        dependentInteractor.observe(this) { booleanVal ->
            if (booleanVal == true) {
                bindHeader()
                doOnConnectionAvailable(FetchHospitalsAction(this))
            }
        }

        // Every state that ends a request hides progress; FetchHospitalsSuccess does not hide it
        // here, and the country Loading state that follows shows it again.
        requestLogViewModel.submitLogViewState.observe(this) { adeptRequestLogStatus ->
            if (adeptRequestLogStatus is AdeptRequestLogStatus.InProgress) {
                showProgress()
            } else if (adeptRequestLogStatus is AdeptRequestLogStatus.OnPendingFileSuccess) {
                // The adapter is refilled from the view model's list rather than edited in place,
                // so the shown attachments always match pendingUploadModels.
                attachmentUploadAdapter.submitList(requestLogViewModel.pendingUploadModels)
                hideProgress()
            } else if (adeptRequestLogStatus is AdeptRequestLogStatus.SubmitRequestLogError) {
                hideProgress()
                attachmentUploadAdapter.submitList(requestLogViewModel.pendingUploadModels)
                // The action passed with the error runs the whole validation again, so a retry
                // reads the fields as they are at that moment.
                handleError(
                    adeptRequestLogStatus.throwable,
                    VerifySubmitRequestLogAction(this)
                )
            } else if (adeptRequestLogStatus is AdeptRequestLogStatus.SubmitRequestLogSuccess) {
                hideProgress()
                attachmentUploadAdapter.submitList(requestLogViewModel.pendingUploadModels)
                // The false argument is passed through to showSuccessDialog, and
                // FinishWithSuccessAction runs when the dialog is confirmed.
                showSuccessDialog(
                    adeptRequestLogStatus.message,
                    getString(R.string.common_ok),
                    false,
                    FinishWithSuccessAction(this)
                )
            } else if (adeptRequestLogStatus is AdeptRequestLogStatus.FetchHospitalsError) {
                hideProgress()
                // Hospital fetch errors are handed to handleError together with an action that
                // fetches the hospitals again once a connection is available.
                handleError(
                    adeptRequestLogStatus.throwable,
                    WhenConnectedFetchHospitalsAction(this)
                )
            } else if (adeptRequestLogStatus is AdeptRequestLogStatus.FetchHospitalsSuccess) {
                bindHospitalState(adeptRequestLogStatus)
                // Country codes are requested only after hospitals succeed, which is why the
                // country button shows its loading toast until then.
                doOnConnectionAvailable(FetchCountryCodesAction(this))
            }
        }

        // Picking from the country popup only calls setSelected; the phone field changes only when
        // this observer receives SelectedCountry.
        requestLogViewModel.countryUiState.observe(this) { countryCodeUiState ->
            when (countryCodeUiState) {
                is CountryCodeUiState.Error -> {
                    hideProgress()
                    handleError(
                        countryCodeUiState.throwable,
                        WhenConnectedFetchCountryCodesAction(this)
                    )
                }

                is CountryCodeUiState.Loading -> {
                    showProgress()
                }

                is CountryCodeUiState.SelectedCountry -> {
                    hideProgress()
                    bindSelectedCountry(countryCodeUiState.country)
                    // Each selected country triggers a new downloadable-form request through
                    // doOnConnectionAvailable.
                    doOnConnectionAvailable(FetchDownloadableFormAction(this))
                }
            }
        }

        requestLogViewModel.formsState.observe(this) { forms ->
            downloadableFormAdapter.submitList(forms)
            // The form list is shown only for a non-empty list; an empty list hides it again.
            binding.rvDownloadableForm.visibility =
                if (forms.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun bindHospitalState(state: AdeptRequestLogStatus.FetchHospitalsSuccess) {
        // An empty list turns the field into free-text entry (focusable, cursor shown, no end
        // icon, enter hint); a non-empty list makes it a read-only picker opener.
        binding.edHospital.isFocusable = state.hospitals.isEmpty()
        binding.edHospital.isFocusableInTouchMode = state.hospitals.isEmpty()
        binding.edHospital.isCursorVisible = state.hospitals.isEmpty()
        binding.tlHospital.isEndIconVisible = state.hospitals.isNotEmpty()
        binding.edHospital.hint =
            if (state.hospitals.isEmpty()) {
                getString(R.string.request_log_enter_hospital_hint)
            } else {
                getString(R.string.request_log_select_a_hospital_hint)
            }

        // The date pickers get their click listeners only here, so the date fields do nothing
        // before the first hospital success; a later success replaces both listeners with the new
        // bounds.
        setupAdmissionDateConstraints(
            state.admissionDateBeforeToCurrentDate,
            state.admissionDatePriorToCurrentDate
        )

        // With no hospitals the user is told once per success that the name must be typed in.
        if (state.hospitals.isEmpty()) {
            showInfoDialog(
                getString(R.string.request_log_no_hospital_message),
                getString(R.string.common_ok)
            )
        }
    }

    /**
     * Admission and discharge use the same bounds: checkBeforeDate goes to beforeCurrentDays and
     * beforeDate to afterCurrentDays, both relative to today.
     */
    private fun setupAdmissionDateConstraints(checkBeforeDate: Int, beforeDate: Int) {
        // Each picker opens at today's date formatted with DEFAULT_SELECT_DATETIME_FORMAT, and its
        // writer object fills the matching field.
        binding.edAdmissionDate.setOnClickListener {
            LocalDateUtils.showMaxMinDatePickerDialog(
                context = this,
                date = LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT),
                beforeCurrentDays = checkBeforeDate,
                afterCurrentDays = beforeDate,
                onDateSelected = AdmissionDateTextWriter(this)
            )
        }

        binding.edDischargeDate.setOnClickListener {
            LocalDateUtils.showMaxMinDatePickerDialog(
                context = this,
                date = LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT),
                beforeCurrentDays = checkBeforeDate,
                afterCurrentDays = beforeDate,
                onDateSelected = DischargeDateTextWriter(this)
            )
        }
    }

    private fun bindSelectedCountry(selectedCountry: CountryModel) {
        binding.textBtnCountryCode.text = selectedCountry.countryCode
        // The maximum phone length follows the selected country, so changing the country limits
        // input from then on.
        binding.edPhoneNumber.setMaxLength(selectedCountry.mobileNoMaxLength)
        // Longer country codes need more start padding so the number isn't covered
        val start = when {
            // Checked longest first, so the first match wins: a 6-character code gets 114dp, 5
            // gets 108dp, 4 gets 102dp, and 3 or fewer get 96dp.
            selectedCountry.countryCode.length > 5 -> {
                dpToPx(114)
            }

            selectedCountry.countryCode.length > 4 -> {
                dpToPx(108)
            }

            selectedCountry.countryCode.length > 3 -> {
                dpToPx(102)
            }

            else -> {
                dpToPx(96)
            }
        }
        // Top, end and bottom padding stay 10dp; only the start padding changes with the code
        // length.
        val topBottom = dpToPx(10)
        binding.edPhoneNumber.setPadding(
            start,
            topBottom,
            topBottom,
            topBottom
        )
    }

    private fun showCountryPopup() {
        // The keyboard is hidden before the popup opens under the phone field.
        hideKeyboard()
        val countryPopup = ListPopupWindow(this, null, R.attr.listPopupWindowStyle)
        countryPopup.setAnchorView(binding.tlPhoneNumber)
        // Modal, so a touch outside closes the popup and does not reach the views below.
        countryPopup.isModal = true
        countryPopup.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW)
        // ArrayAdapter fills each row from the model's toString() when no text view id is given.
        countryPopup.setAdapter(
            ArrayAdapter(this, R.layout.view_country_item, requestLogViewModel.getCountryModels())
        )
        // The clicked position is passed to setSelected as an index into the same list the adapter
        // shows, then the popup closes.
        countryPopup.setOnItemClickListener { _, _, position, _ ->
            requestLogViewModel.setSelected(position)
            countryPopup.dismiss()
        }
        countryPopup.show()
    }

    internal fun doVerifySubmitRequestLog() {
        // The hospital passes if the user typed a name or a hospital was picked; only when both
        // are missing is it an error.
        if (binding.edHospital.text.isNullOrEmpty() &&
            requestLogViewModel.getSelectedHospital() == null
        ) {
            // The message matches the field's mode: non-focusable means a picker, so it asks to
            // select; focusable asks to type a name.
            if (!binding.edHospital.isFocusable) {
                binding.tlHospital.error = getString(R.string.request_log_select_hospital_error)
            } else {
                binding.tlHospital.error = getString(R.string.request_log_enter_hospital_error)
            }
            binding.tlHospital.hideErrorViewOnTextChanged(binding.edHospital)
            // Each failing branch shows its error, clears it on the next text change, scrolls to
            // the field and ends, so only the first failing check is reported per tap.
            smoothScrollToViewPosition(binding.tlHospital, binding.scrollView)
        } else if (binding.edAdmissionDate.text.isNullOrEmpty()) {
            binding.tlAdmissionDate.error = getString(R.string.request_log_from_period_error)
            binding.tlAdmissionDate.hideErrorViewOnTextChanged(binding.edAdmissionDate)
            smoothScrollToViewPosition(binding.llHospitalizationPeriod, binding.scrollView)
        } else if (binding.edDischargeDate.text.isNullOrEmpty()) {
            binding.tlDischargeDate.error = getString(R.string.request_log_to_period_error)
            binding.tlDischargeDate.hideErrorViewOnTextChanged(binding.edDischargeDate)
            smoothScrollToViewPosition(binding.llHospitalizationPeriod, binding.scrollView)
        } else if (binding.edPhoneNumber.text.isNullOrEmpty()) {
            binding.tlPhoneNumber.error = getString(R.string.request_log_phone_number_error)
            binding.tlPhoneNumber.hideErrorViewOnTextChanged(binding.edPhoneNumber)
            smoothScrollToViewPosition(binding.clPhoneNumber, binding.scrollView)
        } else if (binding.edPhoneNumber.text!!.length < requestLogViewModel.getPhoneNumberMinLength()) {
            binding.tlPhoneNumber.error = getString(
                R.string.request_log_phone_number_length_error,
                requestLogViewModel.getPhoneNumberMinLength()
            )
            binding.tlPhoneNumber.hideErrorViewOnTextChanged(binding.edPhoneNumber)
            smoothScrollToViewPosition(binding.clPhoneNumber, binding.scrollView)
        } else if (binding.edRequesterEmail.text.isNullOrEmpty()) {
            binding.tlRequesterEmail.error = getString(R.string.request_log_email_error)
            binding.tlRequesterEmail.hideErrorViewOnTextChanged(binding.edRequesterEmail)
            smoothScrollToViewPosition(binding.tlRequesterEmail, binding.scrollView)
        } else if (!binding.rbMoreThan1Year.isChecked &&
            !binding.rbLessThan1Year.isChecked
        ) {
            // The employment choice has no text layout to hold an error, so a toast is shown and
            // the radio group is scrolled into view.
            showToast(R.string.request_log_date_employment_error)
            smoothScrollToViewPosition(binding.rgEmploymentOptions, binding.scrollView)
        } else if (binding.edMedicalConditionsDiagnosis.text.isNullOrEmpty()) {
            binding.tlMedicalConditionsDiagnosis.error =
                getString(R.string.request_log_conditions_diagnosis_error)
            binding.tlMedicalConditionsDiagnosis.hideErrorViewOnTextChanged(binding.edMedicalConditionsDiagnosis)
            smoothScrollToViewPosition(binding.tlMedicalConditionsDiagnosis, binding.scrollView)
        } else if (binding.edTreatmentSurgery.text.isNullOrEmpty()) {
            binding.tlTreatmentSurgery.error = getString(R.string.request_log_treatment_surgery_error)
            binding.tlTreatmentSurgery.hideErrorViewOnTextChanged(binding.edTreatmentSurgery)
            smoothScrollToViewPosition(binding.tlTreatmentSurgery, binding.scrollView)
        } else if (requestLogViewModel.attachmentUploadFiles.isEmpty()) {
            // The attachment check comes last, so it is reported only when every field is filled
            // in.
            showAlertDialog(
                getString(R.string.request_log_attachment_empty_error),
                getString(R.string.common_ok)
            )
        } else {
            // The field values are read inside the lambda, so they are taken whenever the lambda
            // runs. Hospital code and name use the picked hospital when there is one and fall back
            // via orDefault to the typed text.
            doOnConnectionAvailable {
                with(requestLogViewModel) {
                    submitRequestLog(
                        SaveLogModel(
                            admissionDate = binding.edAdmissionDate.text.toString(),
                            countryCode = binding.textBtnCountryCode.text.toString(),
                            diagnosisDetails = binding.edTreatmentSurgery.text.toString(),
                            dischargeDate = binding.edDischargeDate.text.toString(),
                            email = binding.edRequesterEmail.text.toString(),
                            employmentLessThan1Year = binding.rbLessThan1Year.isChecked,
                            hospital = getSelectedHospital()?.code
                                .orDefault(binding.edHospital.text.toString()),
                            hospitalName = getSelectedHospital()?.name
                                .orDefault(binding.edHospital.text.toString()),
                            medicalConditions = binding.edMedicalConditionsDiagnosis.text.toString(),
                            phone = binding.edPhoneNumber.text.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * The scroll is passed as delayAction to doOnCoroutinesOnMainThread instead of being done
     * inline, and every validation branch that moves to a field goes through here.
     */
    private fun smoothScrollToViewPosition(view: View, scrollView: NestedScrollView) {
        doOnCoroutinesOnMainThread(
            delayAction = SmoothScrollToViewAction(view, scrollView)
        )
    }

    /**
     * Both values are sent as redirection parameters when the dependent selection screen is opened
     * from the header.
     */
    companion object {
        const val REQUEST_LOG_REDIRECT = "Request LOG"
        const val REQUEST_LOG_REDIRECTION_TYPE = "Request LOG_form"
    }
}
