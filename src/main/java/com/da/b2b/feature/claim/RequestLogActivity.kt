/*
 * Runs a form for requesting a LOG for a hospital stay: the user picks a hospital from a
 * searchable popup, enters admission and discharge dates, contact details, diagnosis and
 * treatment, then adds attachments, consent and a signature before submitting. Listeners push
 * input into RequestLogViewModel, and observers of its LiveData states show progress, errors, the
 * hospital popup, the chosen phone code and a success dialog. The admission date decides the
 * LOGType. The LOGType switches the attachment title and the list of downloadable forms, and it
 * makes attachments mandatory on submit for PRE_CERT. The selected hospital, country and signature
 * are stored in the view model, while the consent-info flag and the two form models live in the
 * activity. Submission runs one validation chain that stops at the first failing field, and only
 * after every check passes does it build a RequestLogModel from the view text.
 */
package com.da.b2b.feature.claim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.ui.setEndlessScrollListener
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.ViewUtils
import com.welvizo.lib.core.utils.debounceAfterTextChange
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.isValidEmail
import com.welvizo.lib.core.utils.isValidPhoneNumberLength
import com.welvizo.lib.core.utils.orDefault
import com.welvizo.lib.core.utils.setDebounceListener
import com.welvizo.lib.core.utils.toNumberDateFormat
import com.da.b2b.feature.claim.adapter.ClaimFileUploadAdapter
import com.da.b2b.feature.claim.adapter.DownloadableFormAdapter
import com.da.b2b.feature.claim.adapter.SingleItemSelectableAdapter
import com.da.b2b.feature.claim.base.BaseUploadViewModel
import com.da.b2b.feature.claim.databinding.PhoenixActivitySubmitRequestLogScreenBinding
import com.da.b2b.feature.claim.databinding.PhoenixPopupWindowLayoutBinding
import com.da.b2b.feature.claim.model.CountryUiState
import com.da.b2b.feature.claim.model.LOGType
import com.da.b2b.feature.claim.model.LocationsUiState
import com.da.b2b.feature.claim.model.LogSubmissionUiState
import com.da.b2b.feature.claim.viewmodel.RequestLogViewModel
import com.da.nb2b.insurer.sdk.claim.domain.model.PhoenixDownloadAbleFormModel
import com.da.nb2b.insurer.sdk.claim.domain.model.RequestLogModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SignatureUploadModel
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Implements OnSignatureResult so that SignatureBottomSheetFragment, opened from the signature
 * button, can hand back either a picked image URI or a drawn bitmap.
 */
@AndroidEntryPoint
class RequestLogActivity : Hilt_RequestLogActivity(), SignatureBottomSheetFragment.OnSignatureResult {
    /**
     * Created through viewModels(), so the selected hospital, selected country, signature and
     * attachments it holds outlive a configuration change of this screen.
     */
    internal val requestLogViewModel: RequestLogViewModel by viewModels()
    /**
     * Assigned first thing in onCreate. Every listener, observer and helper below reads it, so
     * none of them may run before that point.
     */
    internal lateinit var binding: PhoenixActivitySubmitRequestLogScreenBinding
    /**
     * Both form models are assigned in setupDownloadableForms, which onCreate calls.
     * updateLogTypeUI reads both, so it must not run before that call.
     */
    private lateinit var doctorForm: PhoenixDownloadAbleFormModel
    private lateinit var patientForm: PhoenixDownloadAbleFormModel

    /**
     * The adapter is lazy, so it is built on first use, when hospitalHandler (declared below) is
     * already initialised.
     */
    private val hospitalAdapter by lazy {
        SingleItemSelectableAdapter(hospitalHandler)
    }

    /**
     * On a pick, the hospital is saved in the view model and its name is written into the field.
     * doVerifySubmitRequestLog later requires the field text to equal that saved name. The popup
     * is dismissed for any model, including one that is not a LocationModel.
     */
    private val hospitalHandler = object : DropdownItemHandler {
        override fun onItemSelected(model: BaseModel) {
            if (model is LocationModel) {
                requestLogViewModel.setSelectedHospital(model)
                binding.edHospital.setText(model.name)
            }
            popupWindow.dismiss()
        }
    }

    /**
     * Kept as the Lazy object itself so that onDestroy can check isInitialized() and dismiss the
     * popup without creating one.
     */
    private val popupWindowLazy = lazy {
        createClinicPopupWindow(this, hospitalAdapter)
    }
    private val popupWindow: PopupWindow by popupWindowLazy

    /**
     * The upload handler gets this activity so that clicks on attachment rows can reach the
     * activity's view model and views.
     */
    private val attachmentUploadAdapter: ClaimFileUploadAdapter by lazy {
        ClaimFileUploadAdapter(LogAttachmentUploadHandler(this))
    }

    /**
     * Starts with only the patient form; updateLogTypeUI swaps in the two-form list for PRE_CERT.
     */
    private val downloadableFormAdapter: DownloadableFormAdapter by lazy {
        DownloadableFormAdapter(LogDownloadableFormClickHandler(this))
    }

    /**
     * When true, the next tap on the upload text shows the data-collection consent info instead of
     * the file chooser. Accepting that info sets it to false, and the other callback sets it back
     * to true.
     */
    private var hasShowDataCollectionConsentInfo = true

    companion object {
        /**
         * Name given to a signature drawn on screen. deleteFile only removes content whose name
         * contains this text.
         */
        const val FILE_SIGNATURE_BY_OWN = "image_signature_by_own.jpg"
        /**
         * The number of days ahead of today from which an admission counts as PRE_CERT. With today
         * as day D, an admission on D+5 or later is PRE_CERT, and one on D+4 or earlier is
         * PRE_SIGN.
         */
        private const val PRE_CERT_DAYS = 5L
        /**
         * Insurer codes are lowercased before they are matched against this list, so the entries
         * must stay in lowercase.
         */
        val INSURER_SHOW_CONSENT = listOf("gel", "da", "prud")
    }

    /**
     * Lazy, so the privacy policy URL is read from insurerModel when the link is first used, not
     * while the activity is being constructed.
     */
    private val onLinkListener: View.OnClickListener by lazy {
        ViewUtils.createOnLinkListener(this, requestLogViewModel.insurerModel.privacyPolicyURL)
    }

    /**
     * Order matters here: binding must exist before any setup call, and setupDownloadableForms
     * must run before a date can be picked, because updateLogTypeUI reads the form models.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoenixActivitySubmitRequestLogScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvAttachments.adapter = attachmentUploadAdapter
        bindHeader()
        setupListeners()
        setupObservers()
        setupDownloadableForms()
        // Starts loading country codes; the countryUiState observer registered just above handles
        // the Loading, Error, Selected and Loaded results.
        requestLogViewModel.fetchCountryCodes()
        binding.tvLogNotice.setText(getString(R.string.phoenix_request_log_notice))
        hasShowDataCollectionConsentInfo = true
        // Child 1 is the empty signature state and child 0 shows imageSignature, which
        // onSignatureResult switches to.
        binding.signatureArea.displayedChild = 1
        // Clearing goes back to the empty child and drops the view-model signature, so
        // isSignatureValid fails until the user signs again.
        binding.clearImageSignature.setDebounceListener {
            binding.signatureArea.displayedChild = 1
            binding.imageSignature.setImageURI(null)
            requestLogViewModel.setSignature(null)
        }
        initConsentInfo()
    }

    /**
     * Only ever makes the consent views visible. For insurers outside INSURER_SHOW_CONSENT they
     * keep their layout visibility, and isCheckConsent skips the check.
     */
    private fun initConsentInfo() {
        if (isShowConsent()) {
            binding.consentTextTitle.isVisible = true
            binding.consentCheck.isVisible = true
            binding.consentText.text = getConsentText()
            binding.consentText.isVisible = true
        }
    }

    override fun onDestroy() {
        // The popup is dismissed only if it was ever built; reading popupWindow directly would
        // create it just to dismiss it.
        if (popupWindowLazy.isInitialized()) popupWindow.dismiss()
        super.onDestroy()
    }

    /**
     * Points the inherited upload logic (limit checks, chooser results) at the same view model
     * that submitRequestLog uses.
     */
    override val baseUploadViewModel: BaseUploadViewModel
        get() = requestLogViewModel

    /**
     * Either argument may be null. If both are given, the bitmap branch runs second, so its upload
     * model replaces the one built from the URI.
     */
    override fun onSignatureResult(imageUri: Uri?, signature: Bitmap?) {
        binding.signatureArea.displayedChild = 0
        binding.signatureError.isVisible = false
        imageUri?.let {
            binding.imageSignature.setImageURI(imageUri)
            // The URI is turned into an upload model through the content resolver. When that
            // returns null, setSignature is not called, and the view model keeps whatever
            // signature it had before.
            val fileData =
                SignatureUploadModel.toFileUploadModel(contentResolver, imageUri)
            fileData?.let {
                requestLogViewModel.setSignature(it)
            }
        }

        // A drawn signature is sent as an in-memory JPEG bitmap under FILE_SIGNATURE_BY_OWN rather
        // than as a file URI.
        signature?.let {
            binding.imageSignature.setImageBitmap(signature)
            val fileData = SignatureUploadModel(
                contentType = "image/jpeg",
                fileName = FILE_SIGNATURE_BY_OWN,
                bitmap = it
            )
            requestLogViewModel.setSignature(fileData)
        }
    }

    /**
     * Returns true only when the name contains FILE_SIGNATURE_BY_OWN and the content resolver
     * reports at least one deleted row. Any other name returns false without touching the URI.
     */
    private fun deleteFile(
        context: Context,
        imageUri: Uri,
        imageName: String = emptyString()
    ): Boolean {
        if (imageName.contains(FILE_SIGNATURE_BY_OWN)) {
            if (context.contentResolver.delete(imageUri, null, null) > 0) return true
        }
        return false
    }

    /**
     * Builds the hospital dropdown: it spans the full width, its height wraps its rows, and it
     * takes touches. The list is backed by the shared hospitalAdapter.
     */
    private fun createClinicPopupWindow(
        context: Context,
        adapter: ListAdapter<BaseModel, RecyclerView.ViewHolder>
    ): PopupWindow {
        val layoutInflater = LayoutInflater.from(context)
        val binding = PhoenixPopupWindowLayoutBinding.inflate(layoutInflater, null, false)

        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true

        binding.rvPopupWindowItems.adapter = adapter

        // Loads the next page of clinics while scrolling the popup list
        binding.rvPopupWindowItems.setEndlessScrollListener(LogClinicPopupScrollListener(binding, this))

        return popupWindow
    }

    /**
     * Called from onCreate and again when a dependant is selected, so the header name and
     * dependant switch reflect the current user holder.
     */
    private fun bindHeader() {
        binding.headerView.bind(
            title = getString(R.string.phoenix_request_log_title),
            onBackClick = {
                finish()
            }
        )

        binding.dependantView.bind(
            requestLogViewModel.localStorage.getUserHolderModel().selectedGivenName,
            requestLogViewModel.localStorage.getUserHolderModel().hasDependent(),
            {
                // finishSource = false keeps this screen alive under the picker. When the
                // dependant changes, the dependentInteractor observer rebinds the header and
                // refetches country codes.
                insurerNavigator.openSelectDependentScreen(
                    sourceScreen = this,
                    finishSource = false,
                    extraMap = mapOf("DESTINATION_FEATURE_CODE" to FeatureEnum.REQUEST_LOG.featureCode),
                )
            },
            false
        )
    }

    private fun setupListeners() {
        setupSearchClinics()

        setupAdmissionDate()

        binding.selectCountryCode.setDebounceListener {
            showCountryPopup()
        }

        // Only the raw input type is set, so the keyboard is told plain text with a Done action
        // while the view keeps its own line handling. Any non-empty text clears the field's error.
        with(binding.edDiagnosis) {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            imeOptions = EditorInfo.IME_ACTION_DONE
            doOnTextChanged { _, _, _, _ ->
                if (!text.isNullOrEmpty()) binding.tlDiagnosis.error = null
            }
        }

        with(binding.edTreatmentSurgery) {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            imeOptions = EditorInfo.IME_ACTION_DONE
            doOnTextChanged { _, _, _, _ ->
                if (!text.isNullOrEmpty()) binding.tlTreatmentSurgery.error = null
            }
        }

        // The first tap routes through the consent info. After it is accepted, taps either warn
        // that limitUploadCount has been reached or open the chooser.
        binding.tvUploadAttachmentMoreText.setDebounceListener {
            if (hasShowDataCollectionConsentInfo) {
                showDataCollectionConsentInfo()
            } else {
                if (baseUploadViewModel.isReachMaximumUploadFile) {
                    val message =
                        getString(
                            R.string.phoenix_request_log_attachment_limited_message_format,
                            baseUploadViewModel.limitUploadCount
                        )
                    showSnackbar(
                        ToastModel(
                            message = message,
                            type = MessageTypeEnum.NEGATIVE,
                            view = binding.root,
                        )
                    )
                } else {
                    openChooserDialog(binding.root)
                }
            }
        }

        binding.btSubmit.setDebounceListener {
            doVerifySubmitRequestLog()
        }

        binding.signature.setDebounceListener {
            SignatureBottomSheetFragment().show(supportFragmentManager, "SignatureBottomSheetFragment")
        }
    }

    /**
     * The text is cleared before the watcher is attached, so setting up the field does not start a
     * search.
     */
    private fun setupSearchClinics() {
        with(binding.edHospital) {
            setText("")
            // Typing triggers a debounced search, and only for text that isClinicQueryAble
            // accepts. The result arrives through hospitalUiState, which opens the popup.
            debounceAfterTextChange(scope = lifecycleScope) {
                if (requestLogViewModel.isClinicQueryAble(text.toString())) {
                    requestLogViewModel.searchClinicOrHospitalByName(text.toString())
                }
            }

            // The keyboard Search action runs the same search at once and hides the keyboard. The
            // action is consumed even when the query is rejected, while every other action returns
            // false so default handling continues.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (requestLogViewModel.isClinicQueryAble(text.toString())) {
                        hideKeyboard()
                        requestLogViewModel.searchClinicOrHospitalByName(
                            this.text.toString()
                        )
                    }
                    return@setOnEditorActionListener true
                }

                false
            }
        }
    }

    /**
     * Each URL template from insurerModel is filled by String.format with the insurer code as its
     * only argument.
     */
    private fun setupDownloadableForms() {
        val doctorFormUrl = String.format(
            requestLogViewModel.insurerModel.requestLOGDoctorFormUrl,
            requestLogViewModel.insurerModel.insurerCode
        )
        doctorForm = PhoenixDownloadAbleFormModel(
            name = "Download PAC Doctor Form",
            fileName = "PAC Doctor Form",
            url = doctorFormUrl
        )

        val patientFormUrl = String.format(
            requestLogViewModel.insurerModel.requestLOGPatientFormUrl,
            requestLogViewModel.insurerModel.insurerCode
        )
        patientForm = PhoenixDownloadAbleFormModel(
            name = "Download Patient\u2019s Request for LOG Form",
            fileName = "Patient\u2019s Request for LOG Form",
            url = patientFormUrl
        )

        binding.rvDownloadableForm.adapter = downloadableFormAdapter
        downloadableFormAdapter.submitList(listOf(patientForm))
    }

    private fun setupObservers() {
        // Compared with == true because the observed value may be null. Only a confirmed selection
        // refreshes the header and country codes.
        dependentInteractor.observe(this) { dependentSelected ->
            if (dependentSelected == true) {
                bindHeader()
                requestLogViewModel.fetchCountryCodes()
            }
        }

        requestLogViewModel.attachmentsState.observe(this) { attachments ->
            attachmentUploadAdapter.submitList(attachments)
            // The spacer shows only while the view model has pending uploads; submitList alone
            // does not decide it.
            binding.spacerAttachment.isVisible = requestLogViewModel.getPendingUploadModels().isNotEmpty()
        }

        // Loading, Error and Success are the three states handled. On success, the dialog's OK
        // button finishes through FinishWithResultCallback, and the message carries the returned
        // requestLogNo.
        requestLogViewModel.submitLogViewState.observe(this) { response ->
            when (response) {
                LogSubmissionUiState.Loading -> showProgress()

                is LogSubmissionUiState.Error -> {
                    hideProgress()
                    handleError(response.throwable, binding.root, response.onRetryAction)
                }

                is LogSubmissionUiState.Success -> {
                    hideProgress()
                    val onRequestLog =
                        getString(R.string.phoenix_request_log_success_message, response.requestLogNo)
                    val successTitle = getString(R.string.common_success)
                    val okText = getString(R.string.common_ok)
                    showFeatureDialog(
                        title = successTitle,
                        message = onRequestLog,
                        false,
                        positiveText = okText,
                        positiveAction = FinishWithResultCallback(this),
                    )
                }
            }
        }

        // Every Content state replaces the adapter list and shows the popup under tlHospital. A
        // new search therefore reopens the dropdown with fresh results.
        requestLogViewModel.hospitalUiState.observe(this) { uiState ->
            when (uiState) {
                is LocationsUiState.Content -> {
                    hideProgress()
                    hospitalAdapter.submitList(uiState.locations)
                    popupWindow.showAsDropDown(binding.tlHospital)
                }

                is LocationsUiState.Error -> {
                    hideProgress()
                    handleError(uiState.throwable, binding.root, uiState.onRetryAction)
                }

                LocationsUiState.Loading -> showProgress()
            }
        }

        // An error retries by refetching the codes. Only the Selected state writes a phone code
        // into selectCountryCode, while Loaded just ends the progress display.
        requestLogViewModel.countryUiState.observe(this) { uiState ->
            when (uiState) {
                is CountryUiState.Error -> {
                    hideProgress()
                    handleError(uiState.throwable, binding.root) {
                        requestLogViewModel.fetchCountryCodes()
                    }
                }
                is CountryUiState.Loading -> showProgress()
                is CountryUiState.Selected -> {
                    hideProgress()
                    bindSelectedCountry(uiState.country)
                }
                is CountryUiState.Loaded -> hideProgress()
            }
        }
    }

    /**
     * Only the admission date re-runs updateLogTypeUI, because getLogType reads nothing but the
     * admission date. A new discharge date leaves the log type unchanged.
     */
    private fun setupAdmissionDate() {
        binding.edAdmissionDate.setDebounceListener {
            val admissionDate = binding.edAdmissionDate.text.toString()
            LocalDateUtils.showDatePickerFromToDayDialogV4(
                context = this,
                date = admissionDate,
                onDateSelected = { selectedDate ->
                    binding.edAdmissionDate.setText(selectedDate)
                    updateLogTypeUI()
                },
            )
        }
        binding.edDischargeDate.setDebounceListener {
            LocalDateUtils.showDatePickerFromToDayDialogV4(
                context = this,
                date = binding.edDischargeDate.text.toString(),
                onDateSelected = { selectedDate ->
                    binding.edDischargeDate.setText(selectedDate)
                },
            )
        }
    }

    /**
     * An empty admission field gives UNKNOWN. doVerifySubmitRequestLog rejects an empty admission
     * date before it uses the type.
     */
    private fun getLogType(): LOGType {
        val admissionDate = binding.edAdmissionDate.text.toString()
        return when {
            admissionDate.isEmpty() -> LOGType.UNKNOWN
            isPreCert(admissionDate) -> LOGType.PRE_CERT
            else -> LOGType.PRE_SIGN
        }
    }

    /**
     * The text must match "dd MMM yyyy" with English month names, or LocalDate.parse throws.
     * !isAfter makes the boundary inclusive: an admission exactly PRE_CERT_DAYS ahead is PRE_CERT.
     */
    private fun isPreCert(admissionDate: String): Boolean {
        val admissionLocalDate =
            LocalDate.parse(admissionDate, DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US))
        val dateAfterPreCertDays = LocalDate.now().plusDays(PRE_CERT_DAYS)
        return !dateAfterPreCertDays.isAfter(admissionLocalDate)
    }

    private fun bindSelectedCountry(country: CountryModel) {
        binding.selectCountryCode.setText(country.phoneCode)
    }

    /**
     * The keyboard is hidden first so that the modal list anchored under tlPhoneNumber is not
     * covered.
     */
    private fun showCountryPopup() {
        hideKeyboard()

        val listPopupWindow = ListPopupWindow(
            this@RequestLogActivity,
            null,
            R.attr.listPopupWindowStyle
        )
        listPopupWindow.anchorView = binding.tlPhoneNumber
        listPopupWindow.setModal(true)
        listPopupWindow.promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW
        listPopupWindow.setAdapter(
            ArrayAdapter(
                this@RequestLogActivity,
                com.da.b2b.feature.claim.R.layout.view_country_item,
                requestLogViewModel.getCountryModels(),
            ),
        )
        // The clicked position indexes the same list given to the ArrayAdapter. The field itself
        // is updated later, by the Selected branch of the countryUiState observer.
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            requestLogViewModel.setSelected(position)
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    /**
     * The log type is read once, before any branch runs. The when stops at the first failing
     * check, shows that one error, and leaves the rest unchecked, so only a form that passes every
     * check reaches submitRequestLog.
     */
    private fun doVerifySubmitRequestLog() {
        val logType = getLogType()
        when {
            // Fails when no hospital was picked, or when the field was edited after the pick so
            // its text no longer equals the saved name.
            requestLogViewModel.getSelectedHospital() == null ||
                    binding.edHospital.text.toString() != requestLogViewModel.getSelectedHospital()?.name -> {
                showError(
                    message = getString(R.string.phoenix_request_log_select_hospital_error),
                    inputLayout = binding.tlHospital,
                    editText = binding.edHospital
                )
            }
            binding.edAdmissionDate.text.isNullOrEmpty() -> {
                showError(
                    message = getString(R.string.phoenix_request_log_from_period_error),
                    inputLayout = binding.tlAdmissionDate,
                    editText = binding.edAdmissionDate
                )
            }
            binding.edDischargeDate.text.isNullOrEmpty() -> {
                showError(
                    message = getString(R.string.phoenix_request_log_to_period_error),
                    inputLayout = binding.tlDischargeDate,
                    editText = binding.edDischargeDate
                )
            }

            // Both dates are present at this point. The order check is delegated to
            // LocalDateUtils.isValidPeriod, and a failure scrolls to the whole period row.
            !LocalDateUtils.isValidPeriod(
                binding.edAdmissionDate.text.toString(),
                binding.edDischargeDate.text.toString()
            ) -> {
                showSnackbarError(getString(R.string.phoenix_request_log_invalid_period))
                smoothScrollToViewPosition(binding.llHospitalizationPeriod, binding.scrollView)
            }

            // These helpers show their own field errors, so this branch only stops. Because of ||,
            // the email is checked only once the phone number passes.
            !isValidPhoneNumber() || !isValidEmail() -> return
            !isValidDateEmployment() -> {
                showSnackbarError(getString(R.string.phoenix_request_log_date_employment_error))
                smoothScrollToViewPosition(binding.rgEmploymentOptions, binding.scrollView)
            }

            binding.edDiagnosis.text.isNullOrEmpty() -> {
                showError(
                    getString(R.string.please_input_diagnosis),
                    binding.tlDiagnosis,
                    binding.edDiagnosis
                )
            }

            binding.edTreatmentSurgery.text.isNullOrEmpty() -> {
                showError(
                    getString(R.string.please_input_treatment),
                    binding.tlTreatmentSurgery,
                    binding.edTreatmentSurgery
                )
            }
            // Attachments are mandatory only for PRE_CERT, which is when the doctor form is also
            // offered.
            logType == LOGType.PRE_CERT && requestLogViewModel.getPendingUploadModels()
                .isEmpty() -> {
                showSnackbarError(getString(R.string.phoenix_request_log_attachment_empty_error))
            }

            !isCheckConsent() -> {
                showSnackbarError(getString(R.string.please_agree_the_consent_to_continue))
            }

            !isSignatureValid() -> {
                binding.signatureError.isVisible = true
            }

            else -> {
                requestLogViewModel.submitRequestLog(collectSubmittedData())
            }
        }
    }

    /**
     * Valid once a signature upload model is held in the view model; whether an image is displayed
     * plays no part.
     */
    private fun isSignatureValid(): Boolean {
        return requestLogViewModel.signatureUpload != null
    }

    /**
     * The consent box counts only for insurers in INSURER_SHOW_CONSENT; for all others this always
     * passes.
     */
    private fun isCheckConsent(): Boolean {
        return if (isShowConsent()) {
            binding.consentCheck.isChecked
        } else {
            true
        }
    }

    /**
     * Only the MAIN member must choose an employment option; dependants pass even with neither
     * button checked.
     */
    private fun isValidDateEmployment(): Boolean {
        return if (requestLogViewModel.getMemberRelation() == RelationTypeEnum.MAIN) {
            binding.rbLessThan1Year.isChecked || binding.rbMoreThan1Year.isChecked
        } else {
            true
        }
    }

    /**
     * Empty text and wrong length get separate messages. The length message is formatted with 8,
     * while the actual check is isValidPhoneNumberLength.
     */
    private fun isValidPhoneNumber(): Boolean {
        return when {
            binding.mobileNumber.text.isNullOrEmpty() -> {
                showError(
                    message = getString(R.string.phoenix_request_log_phone_number_error),
                    inputLayout = binding.tlPhoneNumber,
                    editText = binding.mobileNumber
                )
                false
            }

            !binding.mobileNumber.text.toString().isValidPhoneNumberLength() -> {
                showError(
                    message = getString(R.string.phoenix_request_log_phone_number_length_error, 8),
                    inputLayout = binding.tlPhoneNumber,
                    editText = binding.mobileNumber
                )
                false
            }

            else -> true
        }
    }

    /**
     * Empty text is reported before format, so each of the two cases gets its own message.
     */
    private fun isValidEmail(): Boolean {
        return when {
            binding.edRequesterEmail.text.isNullOrEmpty() -> {
                showError(
                    message = getString(R.string.phoenix_request_log_email_error_empty),
                    inputLayout = binding.tlRequesterEmail,
                    editText = binding.edRequesterEmail
                )
                false
            }

            !binding.edRequesterEmail.text.toString().isValidEmail() -> {
                showError(
                    message = getString(R.string.phoenix_request_log_email_error_invalid),
                    inputLayout = binding.tlRequesterEmail,
                    editText = binding.edRequesterEmail
                )
                false
            }

            else -> true
        }
    }

    private fun showSnackbarError(message: String) {
        showSnackbar(
            ToastModel(
                message = message,
                type = MessageTypeEnum.NEGATIVE,
                view = binding.root,
            )
        )
    }

    /**
     * Tri-state: true for less than a year, false for more than a year, and null when neither
     * button is checked (allowed for dependants).
     */
    private fun getEmploymentLessThanOneYear(): Boolean? {
        return if (binding.rbLessThan1Year.isChecked || binding.rbMoreThan1Year.isChecked) {
            binding.rbLessThan1Year.isChecked
        } else {
            null
        }
    }

    /**
     * hideErrorViewOnTextChanged ties clearing of the error to later edits of editText. The scroll
     * then brings the layout into view.
     */
    private fun showError(
        message: String,
        inputLayout: TextInputLayout,
        editText: TextInputEditText
    ) {
        inputLayout.error = message
        inputLayout.hideErrorViewOnTextChanged(editText)
        smoothScrollToViewPosition(inputLayout, binding.scrollView)
    }

    /**
     * Runs only after validation, so the hospital id and name come from the saved hospital. The 0L
     * and field-text fallbacks apply only if that hospital is null.
     */
    private fun collectSubmittedData(): RequestLogModel {
        // The displayed dates are converted by toNumberDateFormat(true) before they are sent.
        val admissionDate = binding.edAdmissionDate.text.toString().toNumberDateFormat(true)
        val countryCode = binding.selectCountryCode.text.toString()
        val dischargeDate = binding.edDischargeDate.text.toString().toNumberDateFormat(true)
        val requesterEmail = binding.edRequesterEmail.text.toString()
        val employmentLessThanOneYear = getEmploymentLessThanOneYear()
        val hospitalId = requestLogViewModel.getSelectedHospital()?.id.orDefault(0L)
        val hospitalName =
            requestLogViewModel.getSelectedHospital()?.name.orDefault(binding.edHospital.text.toString())
        val diagnosis = binding.edDiagnosis.text.toString()
        val phoneNumber = binding.mobileNumber.text.toString()
        val treatmentSurgery = binding.edTreatmentSurgery.text.toString()
        // The log type is computed again here from the admission field, which validation has just
        // accepted.
        val requestLogType = getLogType().type

        // The company name and the signature are filled in by the view model before the submit.
        return RequestLogModel(
            providerCompanyId = hospitalId,
            providerCompanyName = hospitalName,
            admissionDate = admissionDate,
            dischargeDate = dischargeDate,
            countryCode = countryCode,
            phoneNumber = phoneNumber,
            email = requesterEmail,
            employmentLessThanOneYear = employmentLessThanOneYear,
            medicalCondition = diagnosis,
            treatmentDetails = treatmentSurgery,
            logType = requestLogType,
            companyName = emptyString(),
            memberSignatureUuid = emptyString()
        )
    }

    /**
     * The scroll is run through doOnCoroutinesOnMainThread and keeps the horizontal position at 0.
     */
    private fun smoothScrollToViewPosition(view: View, scrollView: NestedScrollView) {
        doOnCoroutinesOnMainThread(
            performJob = {
                // The view's top within the scroll content, also for a field inside a container
                // (the dates in llHospitalizationPeriod, the phone in clPhoneNumber).
                val bounds = Rect()
                scrollView.offsetDescendantRectToMyCoords(view, bounds)
                scrollView.smoothScrollTo(0, bounds.top)
            }
        )
    }

    /**
     * PRE_CERT marks attachments as required and offers both forms. UNKNOWN and PRE_SIGN show the
     * optional title and only the patient form.
     */
    internal fun updateLogTypeUI() {
        when (getLogType()) {
            LOGType.PRE_CERT -> {
                binding.tvAttachmentTitle.text =
                    getString(R.string.phoenix_request_log_attachments_title_required)
                downloadableFormAdapter.submitList(listOf(patientForm, doctorForm))
            }

            else -> {
                binding.tvAttachmentTitle.text =
                    getString(R.string.phoenix_request_log_attachments_title_optional)
                downloadableFormAdapter.submitList(listOf(patientForm))
            }
        }
    }

    /**
     * Accepting sets the flag to false and re-clicks the upload text, so the same tap goes on to
     * the limit check or the chooser. The other callback leaves the info to be shown on the next
     * tap.
     */
    private fun showDataCollectionConsentInfo() {
        val linkColor = getColorFromAttr(R.attr.colorPrimary)
        ViewUtils.showDataCollectionConsentInfo(
            this,
            linkColor,
            {
                hasShowDataCollectionConsentInfo = false
                binding.tvUploadAttachmentMoreText.performClick()
            },
            {
                hasShowDataCollectionConsentInfo = true
            },
            onLinkListener,
        )
    }

    /**
     * Matches the lowercased insurer code against INSURER_SHOW_CONSENT, so a code differing only
     * in case still matches.
     */
    private fun isShowConsent() =
        requestLogViewModel.insurerModel.insurerCode.lowercase() in INSURER_SHOW_CONSENT

    /**
     * "gel" and "prud" have their own texts, and any other code gets the da text. Callers use this
     * only when isShowConsent is true, so the list entry "da" is what reaches the fallback.
     */
    private fun getConsentText(): String {
        val insurerCode = requestLogViewModel.insurerModel.insurerCode.lowercase()
        val textRes = when {
            insurerCode == "gel" -> {
                com.da.b2b.feature.claim.R.string.ge_content_text
            }

            insurerCode == "prud" -> {
                com.da.b2b.feature.claim.R.string.prud_content_text
            }

            else -> {
                com.da.b2b.feature.claim.R.string.da_content_text
            }
        }
        return getString(textRes)
    }
}
