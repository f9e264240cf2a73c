/*
 * Runs a chained claim form: picking an incurred date calls validateSameDate, whose success in
 * uiSubmitState leads to validateEmployeePlan, and that success leads to
 * getMemberClaimServiceType. Each step starts from the observer of the step before it. Picking a
 * service type hands the choice to the view model. A ClaimPlanConfigurationSuccess state then
 * decides which field groups are shown, and only then does llClaimBody appear. Submitting checks
 * the visible fields in screen order, then builds a ClaimSubmitModel from field texts and view
 * model selections. The view model holds the shared state: service types, the selected type,
 * clinic, diagnosis and pending uploads.
 */
package com.welvizo.feature.claim

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.welvizo.feature.claim.adapter.ClaimFileUploadAdapter
import com.welvizo.feature.claim.databinding.ActivityClaimSubmitScreenBinding
import com.welvizo.feature.claim.viewmodel.ClaimSubmissionViewModel
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDiagnosisStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.BenefitClaimFormConfigModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDiagnosisModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel
import com.welvizo.insurer.sdk.claim.domain.model.ServiceTypeModel
import com.welvizo.insurer.sdk.clinics.domain.model.AdeptClinicHospitalState
import com.welvizo.insurer.sdk.clinics.domain.model.SimpleClinicModel
import com.welvizo.insurer.sdk.core.network.model.OtpTokenThrowable
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.core.base.viewmodel.BaseUploadViewModel
import com.welvizo.lib.core.ui.showInfoDialog
import com.welvizo.lib.core.utils.DEFAULT_SELECT_DATETIME_FORMAT
import com.welvizo.lib.core.utils.DEFAULT_SUBMIT_DATETIME_FORMAT
import com.welvizo.lib.core.utils.DecimalDigitsInputFilter
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.debounceAfterTextChange
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.orDefault
import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.welvizo.lib.navigation.FeatureDependantNavigator
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Returns its own view model as baseUploadViewModel, so the parent's upload handling and this
 * screen's validation read one pending-upload list.
 */
@AndroidEntryPoint
class ClaimSubmissionScreenActivity : Hilt_ClaimSubmissionScreenActivity() {

    /**
     * Holds the form's state across configuration changes. Its LiveData streams uiState,
     * uiSubmitState, uiClinicNameState and uiDiagnosisState start most UI updates below, so views
     * are changed from observers rather than right after a request.
     */
    internal val claimSubmissionViewModel: ClaimSubmissionViewModel by viewModels()

    /**
     * Built lazily on first access, which happens when onCreate assigns it to rvAttachments. The
     * upload handler receives this activity.
     */
    private val attachmentUploadAdapter: ClaimFileUploadAdapter by lazy {
        ClaimFileUploadAdapter(SubmissionAttachmentUploadHandler(this))
    }

    /**
     * Assigned in onCreate before any method touches views. Reading it earlier throws
     * UninitializedPropertyAccessException, so listeners and observers must only be set up after
     * inflation.
     */
    lateinit var binding: ActivityClaimSubmitScreenBinding

    /**
     * Exposes the same instance under its upload base type, so isReachMaximumUploadFile and
     * documentSelectableLimit describe the same pending files that doVerifyAndSubmitClaim checks.
     */
    override val baseUploadViewModel: BaseUploadViewModel
        get() = claimSubmissionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any bind or setup call below,
        // all of which read binding fields.
        binding = ActivityClaimSubmitScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter is attached once here. Later, bindAttachmentDocuments only feeds it new
        // lists.
        binding.rvAttachments.adapter = attachmentUploadAdapter

        // bindHeader reads claimSubmissionViewModel.dependantUseCase, so the view model is first
        // created here.
        bindHeader()
        // Observers are registered before the date listener exists, because every step after the
        // first date pick is started from inside them.
        setupObservers()
        setupIncurredDate()
        setupClaimServiceTypeOrTag()

        // The tap runs the whole verification through doOnConnectionAvailable. Each later path
        // into doVerifyAndSubmitClaim, such as retry and the bank result, goes through the same
        // checks.
        binding.btSubmit.setOnClickListener {
            doOnConnectionAvailable { doVerifyAndSubmitClaim() }
        }
        bindClaimOtherInsurerListener()
    }

    /**
     * Shows the other-insurer note and the party field only while Yes is selected.
     * doVerifyAndSubmitClaim requires edParty only in that case. Switching back to No hides the
     * field but keeps its text, and doSubmission still sends that text as party.
     */
    private fun bindClaimOtherInsurerListener() {
        binding.rgClaimOtherInsurer.setOnCheckedChangeListener { _, selectedId ->
            val isChecked = selectedId == binding.rbClaimOtherInsurerYes.id
            binding.tvClaimOtherInsurerYesNote.visibility =
                if (isChecked) View.VISIBLE else View.GONE
            binding.tvWhichParty.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.tlWhichParty.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs again whenever a new dependent is chosen, so the header name and the picker extras use
     * dependantUseCase's current dependent.
     */
    private fun bindHeader() {
        binding.headerView.bind(
            title = getString(R.string.claim_submission_title),
            onBackClick = { finish() }
        )
        val data = claimSubmissionViewModel.dependantUseCase

        // Extras for the dependent selection screen: the current dependent's name,
        // CLAIM_SUBMIT_REDIRECT as redirection, and the submit-claim feature code under
        // FEATURE_TO_VALIDATE.
        val extraMap = mapOf(
            "dependentname" to data.getDependentName(),
            "redirection" to CLAIM_SUBMIT_REDIRECT,
            "FEATURE_TO_VALIDATE" to AppFeatureEnum.SUBMIT_CLAIM.featureCode
        )

        // The icon is enabled from isDependentsAvailable(). The trailing lambda casts navigator to
        // FeatureDependantNavigator to open selection with extraMap.
        binding.dependantView.bind(
            dependentName = data.getDependentName(),
            iconEnable = data.isDependentsAvailable(),
            {
                (navigator as FeatureDependantNavigator).openDependentSelectionScreen(this, false, extraMap)
            }
        )
    }

    private fun setupObservers() {

        // Fires after dependent selection. Only a value of exactly true refreshes the header and
        // resets the form; false or null is ignored.
        dependentInteractor.observe(this) {
            if (it != true) return@observe
            bindHeader()
            // Reset the claim form for the newly selected dependent
            if(binding.edIncurredDate.text.toString().isNotEmpty()){  //incurredDate is selected
                binding.llClaimBody.visibility = View.GONE
                binding.edClaimServiceType.setText("")
                doOnConnectionAvailable {
                    claimSubmissionViewModel.validateSameDate(binding.edIncurredDate.text.toString())
                }
            }
        }

        // Handles claim detail, plan configuration, hospitalization form, pending file and submit
        // states. Most branches hide progress before acting; the pending-file branch does so only
        // when asked.
        claimSubmissionViewModel.uiState.observe(this) {
            when (it) {
                is AdeptClaimDetailStatus.ClaimDetailError -> {
                    hideProgress()
                    handleError(it.throwable)
                }
                is AdeptClaimDetailStatus.OnSubmitClaimError -> {
                    hideProgress()
                    // The retry action reruns the full verification rather than resubmitting, so
                    // fields edited since the failure are checked again.
                    handleError(it.throwable) { doVerifyAndSubmitClaim() }
                }
                AdeptClaimDetailStatus.InProgress -> showProgress(true)
                is AdeptClaimDetailStatus.OnPendingFileSuccess -> {
                    // Progress stays on screen when shouldHideProgress is false. The attachment
                    // list is rebound either way, so newly pending files appear at once.
                    if (it.shouldHideProgress) hideProgress()
                    bindAttachmentDocuments()
                }
                is AdeptClaimDetailStatus.OnSubmitClaimSuccess -> {
                    hideProgress()
                    // The dialog cannot be cancelled, so OK is the only way out, and it closes the
                    // screen.
                    showInfoDialog(it.message, getString(R.string.common_ok), false) { finish() }
                }
                is AdeptClaimDetailStatus.ClaimPlanConfigurationError -> {
                    hideProgress()
                    handleError(it.throwable)
                }
                is AdeptClaimDetailStatus.ClaimPlanConfigurationSuccess -> {
                    hideProgress()
                    // The configuration is bound first, so the form body is visible behind the
                    // download prompt. The hospitalization form is fetched only if the user
                    // accepts it.
                    bindConfiguration(it.claimFormConfigModel)
                    if (it.claimFormConfigModel.downloadForm) {
                        openDownloadDialog(it.claimFormConfigModel.downloadFormText) {
                            claimSubmissionViewModel.getHospitalizationForm()
                        }
                    }

                }
                is AdeptClaimDetailStatus.ClaimHospitalizationFormSuccess -> {
                    hideProgress()
                    // Downloads the file using the path and original file name returned in
                    // formModel.
                    startDownloadFile(it.formModel.relevantFilePath, it.formModel.originalFileName)
                }
                is AdeptClaimDetailStatus.ClaimHospitalizationFormError -> {
                    hideProgress()
                    handleError(it.throwable) { claimSubmissionViewModel.getHospitalizationForm() }
                }
                else -> {}
            }
        }
        // Results of clinic or hospital searches. The retry reads edHospitalClinicName at retry
        // time, so it searches the current text rather than the query that failed.
        claimSubmissionViewModel.uiClinicNameState.observe(this) {
            when (it) {
                is AdeptClinicHospitalState.OnClinicHospitalError -> {
                    hideProgress()
                    handleError(it.throwable) {
                        claimSubmissionViewModel.searchClinicOrHospitalByName(binding.edHospitalClinicName.text.toString())
                    }
                }
                is AdeptClinicHospitalState.OnClinicHospitalSuccess -> {
                    hideProgress()
                    // Each success opens a fresh popup anchored under the clinic field.
                    showClinicHospitalPopup(it.list)
                }
            }
        }

        // Results of diagnosis searches. As with clinics, the retry searches whatever
        // edDiagnosisDescription holds when it runs.
        claimSubmissionViewModel.uiDiagnosisState.observe(this) {
            when (it) {
                is AdeptClaimDiagnosisStatus.ClaimDiagnosisError -> {
                    hideProgress()
                    handleError(it.throwable) {
                        claimSubmissionViewModel.searchClaimDiagnosis(binding.edDiagnosisDescription.text.toString())
                    }
                }
                is AdeptClaimDiagnosisStatus.ClaimDiagnosisSuccess -> {
                    hideProgress()
                    showDiagnosisPopup(it.diagnosisList)
                }
            }
        }

        // Each success here starts the next request, in the order same-date check, employee plan
        // check, then service types.
        claimSubmissionViewModel.uiSubmitState.observe(this) {
            when (it) {
                is AdeptSubmitClaimStatus.ClaimSameDateError -> handleSameDateError(it)
                is AdeptSubmitClaimStatus.ClaimSameDateSuccess -> {
                    hideProgress()
                    // When a claim already exists on that date, plan validation continues only if
                    // the user taps Yes. No stops the chain, and the body stays hidden.
                    if (it.isClaimExistSameDate) {
                        showWarningDialog(
                            message = it.message,
                            isCancelable = false,
                            icon = getString(R.string.ic_information_sign),
                            title = getString(R.string.common_alert),
                            positiveButton = getString(R.string.common_yes),
                            negativeButton = getString(R.string.common_no),
                            onPositiveButtonClick = {
                                claimSubmissionViewModel.validateEmployeePlan(binding.edIncurredDate.text.toString())
                            }
                        )
                    } else claimSubmissionViewModel.validateEmployeePlan(binding.edIncurredDate.text.toString())
                }
                AdeptSubmitClaimStatus.InProgress -> showProgress()
                is AdeptSubmitClaimStatus.ClaimEmployeeError -> handleClaimEmployeeError(it)
                is AdeptSubmitClaimStatus.ClaimEmployeeSuccess -> {
                    hideProgress()
                    // A valid employee leads to the service type fetch. Otherwise the server
                    // message becomes the error text, and no retry action is passed.
                    if (it.isEmployeeValid)
                        doOnConnectionAvailable {
                            claimSubmissionViewModel.getMemberClaimServiceType(binding.edIncurredDate.text.toString())
                        }
                    else handleError(Throwable(it.message))
                }
                is AdeptSubmitClaimStatus.ClaimServiceTypesError -> handleGetClaimServiceTypeError(it)
                is AdeptSubmitClaimStatus.ClaimServiceTypesSuccess -> hideProgress()
                is AdeptSubmitClaimStatus.ClaimSubmitError -> {
                    hideProgress()
                    // Attachments are rebound on both outcomes so the list matches the view
                    // model's upload state. The retry calls doSubmission directly and skips
                    // verification.
                    bindAttachmentDocuments()
                    handleError(it.throwable) { doSubmission() }
                }
                is AdeptSubmitClaimStatus.ClaimSubmitSuccess -> {
                    hideProgress()
                    bindAttachmentDocuments()
                    // The success message is formatted with the server message. Yes reopens the
                    // submit-claim screen through the navigator and No finishes; the dialog cannot
                    // be dismissed another way.
                    showWarningDialog(message = getString(R.string.claim_submission_success_format_message, it.message),
                        isCancelable = false,
                        title = getString(R.string.common_success),
                        icon = getString(R.string.ic_success_sign),
                        positiveButton = getString(R.string.common_yes),
                        negativeButton = getString(R.string.common_no),
                        onPositiveButtonClick = { navigator.openSubmitClaimScreen(this, true) },
                        onNegativeButtonClick = { finish() }
                    )
                }
            }
        }
    }

    /**
     * An OtpTokenThrowable routes to the OTP screen instead of an error dialog. Any other error
     * offers a retry of plan validation with the current incurred date.
     */
    private fun handleClaimEmployeeError(claimEmployeeError: AdeptSubmitClaimStatus.ClaimEmployeeError) {
        hideProgress()
        when (claimEmployeeError.throwable) {
            is OtpTokenThrowable -> openOtpScreen()
            else -> handleError(claimEmployeeError.throwable) {
                doOnConnectionAvailable {
                    claimSubmissionViewModel.validateEmployeePlan(binding.edIncurredDate.text.toString())
                }
            }
        }
    }

    /**
     * Same routing as handleClaimEmployeeError, but the retry repeats the same-date check.
     */
    private fun handleSameDateError(sameDateError: AdeptSubmitClaimStatus.ClaimSameDateError) {
        hideProgress()
        when (sameDateError.throwable) {
            is OtpTokenThrowable -> openOtpScreen()
            else -> handleError(sameDateError.throwable) {
                doOnConnectionAvailable {
                    claimSubmissionViewModel.validateSameDate(binding.edIncurredDate.text.toString())
                }
            }
        }
    }

    /**
     * Same routing again; the retry refetches service types for the current incurred date.
     */
    private fun handleGetClaimServiceTypeError(claimServiceTypesError: AdeptSubmitClaimStatus.ClaimServiceTypesError) {
        hideProgress()
        when (claimServiceTypesError.throwable) {
            is OtpTokenThrowable -> openOtpScreen()
            else -> handleError(claimServiceTypesError.throwable) {
                doOnConnectionAvailable {
                    claimSubmissionViewModel.getMemberClaimServiceType(binding.edIncurredDate.text.toString())
                }
            }
        }
    }

    /**
     * Opens the OTP flow tagged with the claim-submission feature name. The cast requires
     * navigator to implement FeatureAuthNavigator.
     */
    private fun openOtpScreen() {
        val extraMap = mapOf(
            "menu" to "FeatureOTP",
            "FEATURE_NAME" to AdeptFeatureEnum.CLAIM_SUBMISSION.featureName
        )
        (navigator as FeatureAuthNavigator).openFeatureOtpScreen(this, true, extraMap)
    }

    private fun setupIncurredDate() {

        // The picker opens on the current field value, or on today in
        // DEFAULT_SELECT_DATETIME_FORMAT when the field is empty.
        binding.edIncurredDate.setOnClickListener {
            val incurredDate = if (!binding.edIncurredDate.text.isNullOrEmpty()) binding.edIncurredDate.text.toString()
            else LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT)

            LocalDateUtils.showDatePickerDialog(
                this,
                incurredDate,
                { date ->
                    binding.edIncurredDate.setText(date)
                    // Every picked date restarts the chain, even one equal to the previous date,
                    // because nothing compares the two.
                    doOnConnectionAvailable { claimSubmissionViewModel.validateSameDate(date) }
                }
            )
        }
    }

    /**
     * Each bind call sets one field group's visibility from a config flag and resets its input, so
     * switching service types clears most entered values; the receipt number keeps non-empty text.
     * llClaimBody is shown only after all groups are set.
     */
    private fun bindConfiguration(claimFormConfigModel: BenefitClaimFormConfigModel) {
        bindAdmissionDate(claimFormConfigModel)
        bindDischargedDate(claimFormConfigModel)
        bindMemberRemarks(claimFormConfigModel)
        bindHospitalClinic(claimFormConfigModel)
        bindIncurredAmount(claimFormConfigModel)
        bindReceiptNo(claimFormConfigModel)
        bindDiagnosisDesc(claimFormConfigModel)
        bindPreviousHospital(claimFormConfigModel)
        bindSpecialistClaim(claimFormConfigModel)
        bindAttachmentDocuments()
        binding.llClaimBody.visibility = View.VISIBLE
    }

    private fun setupClaimServiceTypeOrTag() {
        // Clears the incurred-date error as soon as the date field's text changes.
        binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)

        binding.edClaimServiceType.setOnClickListener {
            // Without a date, the tap only marks the date field with an error. With a date but an
            // empty service type list, a toast asks the user to pick the date again, which reruns
            // the fetch chain.
            if (!binding.edIncurredDate.text.isNullOrEmpty()) {
                if (claimSubmissionViewModel.getServiceTypeModels().isEmpty()) {
                    showToast(R.string.claim_submission_select_incurred_date_again_message)
                    return@setOnClickListener
                }
                ClaimDropdownDialog.show(
                    supportFragmentManager,
                    claimSubmissionViewModel.getServiceTypeModels(),
                    { serviceType ->
                        binding.edClaimServiceType.setText((serviceType as ServiceTypeModel).benefitName)
                        claimSubmissionViewModel.updateSelectedServiceTypeModel(serviceType, binding.edIncurredDate.text.toString())
                    },
                    getString(R.string.claim_edit_select_benefit_type_title)
                )
            } else binding.tlIncurredDate.error = getString(R.string.claim_submission_select_incurred_date_message)
        }

    }

    private fun bindAdmissionDate(claimFormConfigModel: BenefitClaimFormConfigModel) {
        // The label and input share the admissionDate flag, so doVerifyAndSubmitClaim requires
        // this date only when the config enables it.
        binding.tvAdmissionDateText.isVisible = claimFormConfigModel.admissionDate
        binding.tlAdmissionDate.isVisible = claimFormConfigModel.admissionDate

        if (claimFormConfigModel.admissionDate) {
            // Config text replaces the layout's label only when it is non-empty; otherwise the
            // existing label stays.
            if (claimFormConfigModel.admissionDateText.isNotEmpty()) {
                binding.tvAdmissionDateText.text = claimFormConfigModel.admissionDateText
            }

            binding.edAdmissionDate.apply {
                setText("")
                // The listener is set again on each bind and replaces the earlier one. The picker
                // opens on the field's current date or on today.
                setOnClickListener {
                    val admissionDate = if (!text.isNullOrEmpty()) this.text.toString()
                    else LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT)

                    LocalDateUtils.showDatePickerDialog(
                        this@ClaimSubmissionScreenActivity,
                        admissionDate,
                        { date -> setText(date) }
                    )
                }
            }
        }
    }

    /**
     * Same pattern as bindAdmissionDate, driven by the admissionPeriod flag and its label text.
     */
    private fun bindDischargedDate(claimFormConfigModel: BenefitClaimFormConfigModel) {
        binding.tvDischargedDateText.isVisible = claimFormConfigModel.admissionPeriod
        binding.tlDischargedDate.isVisible = claimFormConfigModel.admissionPeriod

        if (claimFormConfigModel.admissionPeriod) {
            if (claimFormConfigModel.admissionPeriodText.isNotEmpty()) {
                binding.tvDischargedDateText.text = claimFormConfigModel.admissionPeriodText
            }

            binding.edDischargedDate.apply {
                setText("")
                setOnClickListener {
                    val dischargeDate = if (!text.isNullOrEmpty()) text.toString()
                    else LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT)

                    LocalDateUtils.showDatePickerDialog(
                        this@ClaimSubmissionScreenActivity,
                        dischargeDate,
                        { date -> setText(date) }
                    )
                }
            }
        }
    }

    /**
     * Shown only when the config enables hospitalOrClinicCode. Typing starts a debounced search,
     * and the search key starts an immediate one. Both run only when isClinicQueryAble accepts the
     * text, and results arrive through uiClinicNameState.
     */
    private fun bindHospitalClinic(config: BenefitClaimFormConfigModel) {
        binding.tvHospitalClinicNameText.isVisible = config.hospitalOrClinicCode
        binding.tlHospitalClinicName.isVisible = config.hospitalOrClinicCode
        if (config.hospitalOrClinicCode) {
            if (config.hospitalOrClinicCodeText.isNotEmpty()) {
                binding.tvHospitalClinicNameText.text = config.hospitalOrClinicCodeText
            }
            binding.edHospitalClinicName.apply {
                // The hint is built after the label may have been replaced, so it names the
                // config's label text.
                hint = getString(R.string.claim_edit_search_by_format, binding.tvHospitalClinicNameText.text.toString())
                setText("")
                // Debounced in lifecycleScope, whose coroutines are cancelled when the activity is
                // destroyed.
                this.debounceAfterTextChange(scope = lifecycleScope) {
                    if (claimSubmissionViewModel.isClinicQueryAble(it)) {
                        showProgress()
                        claimSubmissionViewModel.searchClinicOrHospitalByName(it)
                    }
                }
                // Returns true only for the search action, which consumes it. Other IME actions
                // return false and keep their default handling.
                setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (claimSubmissionViewModel.isClinicQueryAble(this.text.toString())) {
                            showProgress()
                            this.hideKeyboard()
                            claimSubmissionViewModel.searchClinicOrHospitalByName(this.text.toString())
                        }
                        return@OnEditorActionListener true
                    }
                    false
                })
            }

        }

    }

    private fun bindMemberRemarks(config: BenefitClaimFormConfigModel) {
        binding.tvMemberRemarkTitle.isVisible = config.memberRemarks
        binding.flMemberRemark.isVisible = config.memberRemarks

        if (config.memberRemarks) {
            binding.edMemberRemark.apply {
                // Text input class with a Done action, so the keyboard offers Done for this field.
                setRawInputType(InputType.TYPE_CLASS_TEXT)
                imeOptions = EditorInfo.IME_ACTION_DONE
                setText("")
                // The counter only displays the length; for example, 37 typed characters show
                // (37/500). It does not limit input itself.
                this.doOnTextChanged { text, _, _, _ ->
                    binding.tvMemberRemarkLengthCount.text = "(${text?.length ?: 0}/500)"
                }
            }

            if (config.memberRemarksText.isNotEmpty()) {
                binding.tvMemberRemarkTitle.text = config.memberRemarksText
            }
            // The clear above ran before the first text listener was added, so the counter is
            // reset here directly.
            binding.tvMemberRemarkLengthCount.text = "(0/500)"
        }
    }

    private fun bindIncurredAmount(config: BenefitClaimFormConfigModel) {
        binding.tvIncurredAmountText.isVisible = config.incurredAmount
        binding.tlIncurredAmount.isVisible = config.incurredAmount
        // The decimal filter is installed whether or not the amount field is shown, so it applies
        // again on every configuration.
        binding.edIncurredAmount.apply {
            filters = arrayOf(DecimalDigitsInputFilter())
        }
        if (config.incurredAmount) {
            if (config.incurredAmountText.isNotEmpty()) {
                binding.tvIncurredAmountText.text = config.incurredAmountText
            }
            // Clears any amount entered for a previous service type.
            binding.edIncurredAmount.setText("")

        }
    }

    private fun bindReceiptNo(config: BenefitClaimFormConfigModel) {
        binding.tvInvoiceNumberText.isVisible = config.receiptNo
        binding.tlInvoiceNumber.isVisible = config.receiptNo

        if (config.receiptNo) {
            if (config.receiptNoText.isNotEmpty()) {
                binding.tvInvoiceNumberText.text = config.receiptNoText
            }
            // Unlike the other fields, existing receipt text survives a new configuration; setText
            // runs only when the field is already empty.
            if (binding.edInvoiceNumber.text.isNullOrEmpty()) {
                binding.edInvoiceNumber.setText("")
            }
        }
    }

    /**
     * Shown only when the config enables diagnosisDescription. It uses the same debounced and
     * search-key queries as the clinic field, gated by isClinicQueryAble, with results arriving
     * through uiDiagnosisState.
     */
    private fun bindDiagnosisDesc(config: BenefitClaimFormConfigModel) {
        binding.tvDiagnosisDescriptionText.isVisible = config.diagnosisDescription
        binding.tlDiagnosisDescription.isVisible = config.diagnosisDescription

        if (config.diagnosisDescription) {
            if (config.diagnosisDescriptionText.isNotEmpty()) {
                binding.tvDiagnosisDescriptionText.text = config.diagnosisDescriptionText
            }

            binding.edDiagnosisDescription.apply {
                hint = getString(R.string.claim_edit_search_by_format, binding.tvDiagnosisDescriptionText.text.toString())
                setText("")
                this.debounceAfterTextChange(scope = lifecycleScope) {
                    if (claimSubmissionViewModel.isClinicQueryAble(it)) {
                        showProgress()
                        claimSubmissionViewModel.searchClaimDiagnosis(it)
                    }
                }
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Reads the current field text at the moment the search key is pressed.
                        val query = binding.edDiagnosisDescription.text.toString()
                        if (claimSubmissionViewModel.isClinicQueryAble(query)) {
                            showProgress()
                            this.hideKeyboard()
                            claimSubmissionViewModel.searchClaimDiagnosis(query)
                        }
                        return@setOnEditorActionListener true
                    }
                    false
                }
            }
        }
    }

    /**
     * The isPreviousHospitalisation flag drives both visibility and whether doVerifyAndSubmitClaim
     * requires a date here.
     */
    private fun bindPreviousHospital(config: BenefitClaimFormConfigModel) {
        binding.tvPreviousHospitalizationText.isVisible = config.isPreviousHospitalisation
        binding.dateTextInput.isVisible = config.isPreviousHospitalisation

        if (config.isPreviousHospitalisation) {
            if (config.isPreviousHospitalisationText.isNotEmpty())
                binding.tvPreviousHospitalizationText.text = config.isPreviousHospitalisationText

            // dateTextInput exposes its own getText and setText. The picker starts from its text
            // or from today.
            binding.dateTextInput.apply {
                setText("")
                setOnClickListener {
                    val hospitalizationDate =
                        if (this.getText().isEmpty()) LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT)
                        else this.getText()

                    LocalDateUtils.showDatePickerDialog(
                        this@ClaimSubmissionScreenActivity,
                        hospitalizationDate,
                        { date -> setText(date) }
                    )
                }
            }
        }
    }

    /**
     * Only visibility and label text are set. The radio group's checked state is not cleared, and
     * isHaveReferralLetterInvalid requires a choice only while the group is visible.
     */
    private fun bindSpecialistClaim(config: BenefitClaimFormConfigModel) {
        binding.tvHaveReferralLetterText.isVisible = config.specialistClaim
        binding.rgHaveReferralLetter.isVisible = config.specialistClaim

        if (config.specialistClaim && config.specialistClaimText.isNotEmpty()) {
            binding.tvHaveReferralLetterText.text = config.specialistClaimText
        }
    }

    /**
     * Runs after each state that may change pendingUploadModels. It sets the upload click, passes
     * the current list to the adapter, shows the spacer only when files exist and refreshes the
     * limit note.
     */
    private fun bindAttachmentDocuments() {
        binding.tvUploadAttachment.setOnClickListener {
            // The limit comes from the base upload view model, so the chooser opens only while
            // more files are allowed.
            if (baseUploadViewModel.isReachMaximumUploadFile) {
                showAlertDialog("Cannot upload more than 5 attachments", getString(R.string.common_ok))
            } else openChooserDialog()
        }
        attachmentUploadAdapter.submitList(claimSubmissionViewModel.pendingUploadModels)
        binding.spacerAttachment.visibility =
            if (claimSubmissionViewModel.pendingUploadModels.isNotEmpty()) View.VISIBLE else View.GONE
        // The note shows the base view model's documentSelectableLimit.
        val format = getString(R.string.claim_detail_upload_attachment_note_format, baseUploadViewModel.documentSelectableLimit)
        binding.tvAttachmentNote.text = format
    }

    /**
     * A modal popup anchored under the clinic field. Picking an item stores the model in the view
     * model before writing its name into the field.
     */
    private fun showClinicHospitalPopup(list: List<SimpleClinicModel>) {
        hideKeyboard()
        ListPopupWindow(this, null, R.attr.listPopupWindowStyle).apply {
            anchorView = binding.tlHospitalClinicName
            isModal = true
            promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW
            setAdapter(ArrayAdapter(this@ClaimSubmissionScreenActivity, R.layout.view_simple_clinic_dropdown_holder, list.map { it.name }))
            // position indexes back into list, which matches the adapter because the adapter was
            // built from list.map in the same order.
            setOnItemClickListener { parent, view, position, id ->
                claimSubmissionViewModel.setSelectedClinicModel(list[position])
                binding.edHospitalClinicName.setText(list[position].name)
                dismiss()
            }
            show()
        }
    }

    /**
     * Mirrors showClinicHospitalPopup for diagnoses, showing and storing description instead of
     * name.
     */
    private fun showDiagnosisPopup(list: List<ClaimDiagnosisModel>) {
        hideKeyboard()
        ListPopupWindow(this, null, R.attr.listPopupWindowStyle).apply {
            anchorView = binding.tlDiagnosisDescription
            isModal = true
            promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW
            setAdapter(ArrayAdapter(this@ClaimSubmissionScreenActivity, R.layout.view_simple_clinic_dropdown_holder, list.map { it.description }))
            setOnItemClickListener { parent, view, position, id ->
                claimSubmissionViewModel.setSelectedDiagnosisModel(list[position])
                binding.edDiagnosisDescription.setText(list[position].description)
                dismiss()
            }
            show()
        }
    }


    /**
     * Checks run top to bottom in the form's order. Each failure shows one message, scrolls to the
     * field and returns, so only the first problem is reported. Most field checks apply only while
     * the field's layout is visible, which ties requirements to the bound configuration.
     */
    fun doVerifyAndSubmitClaim() {
        if (binding.edIncurredDate.text.isNullOrEmpty()) {
            binding.tlIncurredDate.error = getString(R.string.claim_submit_incurred_date_error)
            binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)
            binding.tlIncurredDate.smoothScrollToViewPosition(binding.scrollView)
            return
        }
        if (binding.edClaimServiceType.text.isNullOrEmpty()) {
            binding.tlClaimServiceType.error = getString(R.string.claim_submit_benefit_type_error)
            binding.tlClaimServiceType.hideErrorViewOnTextChanged(binding.edClaimServiceType)
            binding.tlClaimServiceType.smoothScrollToViewPosition(binding.scrollView)
            return
        }

        // Hidden layouts are skipped, so fields the config turned off are never required.
        if (binding.tlAdmissionDate.visibility == View.VISIBLE) {
            if (binding.edAdmissionDate.text.isNullOrEmpty()) {
                // The label is lowercased into the message; for example, a label Admission Date
                // becomes admission date.
                val admittedDate = binding.tvAdmissionDateText.text.toString().lowercase()
                binding.tlAdmissionDate.error = getString(R.string.claim_submit_please_select_format_error, admittedDate)
                binding.tlAdmissionDate.hideErrorViewOnTextChanged(binding.edAdmissionDate)
                binding.tlAdmissionDate.smoothScrollToViewPosition(binding.scrollView)
                return
            }
        }
        if (binding.tlDischargedDate.visibility == View.VISIBLE) {
            if (binding.edDischargedDate.text.isNullOrEmpty()) {
                val dischargedDate = binding.tvDischargedDateText.text.toString().lowercase()
                binding.tlDischargedDate.error = getString(R.string.claim_submit_please_select_format_error, dischargedDate)
                binding.tlDischargedDate.smoothScrollToViewPosition(binding.scrollView)
                binding.tlDischargedDate.hideErrorViewOnTextChanged(binding.edDischargedDate)
                return
            }
        }
        if (binding.tlHospitalClinicName.visibility == View.VISIBLE) {
            if (binding.edHospitalClinicName.text.isNullOrEmpty()) {
                val hospitalClinicName = binding.tvHospitalClinicNameText.text.toString().lowercase()
                binding.tlHospitalClinicName.error = getString(R.string.claim_submit_please_enter_format_error, hospitalClinicName)
                binding.tlHospitalClinicName.smoothScrollToViewPosition(binding.scrollView)
                binding.tlHospitalClinicName.hideErrorViewOnTextChanged(binding.edHospitalClinicName)
                return
            }
        }
        if (binding.tlIncurredAmount.visibility == View.VISIBLE) {
            // -1.0 means empty or unparsable; for example, an empty field or a lone dot both fail
            // here.
            if (getInputIncurred() == -1.0) {
                val incurredAmount = binding.tvIncurredAmountText.text.toString().lowercase()
                binding.tlIncurredAmount.error = getString(R.string.claim_submit_please_enter_format_error, incurredAmount)
                binding.tlIncurredAmount.smoothScrollToViewPosition(binding.scrollView)
                binding.tlIncurredAmount.hideErrorViewOnTextChanged(binding.edIncurredAmount)
                return
            }
            // Amounts above 100,000 are rejected outright: 100000 passes and 100000.01 fails.
            if (binding.tlIncurredAmount.visibility == View.VISIBLE && getInputIncurred() > CLAIM_SUBMISSION_AMOUNT_LIMIT) {
                binding.tlIncurredAmount.error = getString(R.string.claim_submit_maximum_limit_error)
                binding.tlIncurredAmount.hideErrorViewOnTextChanged(binding.edIncurredAmount)
                binding.tlIncurredAmount.smoothScrollToViewPosition(binding.scrollView)
                return
            }
        }
        if (binding.tlInvoiceNumber.visibility == View.VISIBLE) {
            if (binding.edInvoiceNumber.text.isNullOrEmpty()) {
                val claimInvoiceNumber = binding.tvInvoiceNumberText.text.toString().lowercase()
                binding.tlInvoiceNumber.error = getString(R.string.claim_submit_please_enter_format_error, claimInvoiceNumber)
                binding.tlInvoiceNumber.hideErrorViewOnTextChanged(binding.edInvoiceNumber)
                binding.tlInvoiceNumber.smoothScrollToViewPosition(binding.scrollView)
                return
            }
        }
        if (binding.tlDiagnosisDescription.visibility == View.VISIBLE) {
            if (binding.edDiagnosisDescription.text.isNullOrEmpty()) {
                val diagnosisDescription = binding.tvDiagnosisDescriptionText.text.toString().lowercase()
                binding.tlDiagnosisDescription.error = getString(R.string.claim_submit_please_enter_format_error, diagnosisDescription)
                binding.tlDiagnosisDescription.hideErrorViewOnTextChanged(binding.edDiagnosisDescription)
                binding.tlDiagnosisDescription.smoothScrollToViewPosition(binding.scrollView)
                return
            }
        }

        // Fails only when the referral question is visible and unanswered; it scrolls to the
        // diagnosis field.
        if (isHaveReferralLetterInvalid()) {
            showToast(R.string.claim_submit_referral_letter_error)
            binding.tlDiagnosisDescription.smoothScrollToViewPosition(binding.scrollView)
            return
        }
        // The previous-hospitalization input has its own setError and error-clearing methods.
        if (binding.dateTextInput.visibility == View.VISIBLE) {
            if (binding.dateTextInput.getText().isEmpty()) {
                val whichYear = binding.tvPreviousHospitalizationText.text.toString().lowercase()
                binding.dateTextInput.setError(getString(R.string.claim_submit_please_select_format_error, whichYear))
                binding.dateTextInput.smoothScrollToViewPosition(binding.scrollView)
                binding.dateTextInput.hideErrorViewOnTextChanged()
                return
            }
        }
        // At least one pending attachment is required. OK on the alert scrolls to the attachment
        // list.
        if (claimSubmissionViewModel.pendingUploadModels.isEmpty()) {
            showAlertDialog(
                getString(R.string.claim_submit_attachment_empty_error),
                getString(R.string.common_ok)
            ) {
                binding.rvAttachments.smoothScrollToViewPosition(binding.scrollView)
            }
            return
        }

        // RadioGroup reports -1 when nothing is checked, so the user must answer Yes or No.
        if (binding.rgClaimOtherInsurer.checkedRadioButtonId == -1) {
            showToast(R.string.claim_submit_no_other_claim_selected_error)
            return
        }

        // The party name is required only when Yes is checked.
        if (binding.rbClaimOtherInsurerYes.isChecked) {
            if (binding.edParty.text.isNullOrEmpty()) {
                binding.tlWhichParty.error = getString(R.string.claim_submit_party_error)
                binding.tlWhichParty.hideErrorViewOnTextChanged(binding.edParty)
                return
            }
        }

        // Out-patient claims warn above 1000 and others above 10000. For example, an out-patient
        // 1500 shows the 1000 warning, while an in-patient 1500 goes straight to submission. An
        // empty amount reads as -1.0 and never warns.
        if (isOutPatient() && getInputIncurred() > CLAIM_SUBMISSION_TPA_AMOUNT_WARNING) {
            showIncurredAmountWarningPopup(CLAIM_SUBMISSION_TPA_AMOUNT_WARNING)
            return
        }

        if (!isOutPatient() && getInputIncurred() > CLAIM_SUBMISSION_IPHS_AMOUNT_WARNING) {
            showIncurredAmountWarningPopup(CLAIM_SUBMISSION_IPHS_AMOUNT_WARNING)
            return
        }
        doSubmission()
    }

    /**
     * Falls back to true through orDefault when no service type is selected or its flag is
     * missing, so the lower out-patient threshold then applies.
     */
    private fun isOutPatient(): Boolean =
        claimSubmissionViewModel.getSelectedServiceTypeModel()?.isOutPatient.orDefault(true)


    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. On RESULT_OK with data, the view model processes the bank
     * result and the full verification reruns. Any other result leaves the user on the form.
     */
    private val bankResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let {
                    claimSubmissionViewModel.processBankResult(it)
                    doVerifyAndSubmitClaim()
                }
            }
        }

    /**
     * Continue goes directly to doSubmission; every other check in doVerifyAndSubmitClaim has
     * passed before the amount warnings.
     */
    private fun showIncurredAmountWarningPopup(exceedAmount: Int) {

        // The threshold is formatted into the message; for example, 1000 for an out-patient claim.
        val msg = getString(R.string.claim_submission_screen_warning_amount_exceed, exceedAmount)
        val finalMsg = String.format(msg)
        val btnLbLContinue = getString(R.string.claim_submission_screen_btn_continue)


        // Cancelable, so dismissing the dialog ends the attempt without submitting.
        showWarningDialog(
            message = finalMsg,
            isCancelable = true,
            icon = "",
            positiveButton = btnLbLContinue,
            onPositiveButtonClick = { doSubmission() }
        )
    }

    private fun doSubmission() {

        // While the view model still needs bank details, submission moves to the bank screen and
        // resumes later through bankResultLauncher.
        if (claimSubmissionViewModel.shouldOpenBankDetailScreen()) {
            navigator.openBankDetailScreen(this, bankResultLauncher)
            return
        }
        // createdTime and modifiedTime share this one timestamp in DEFAULT_SUBMIT_DATETIME_FORMAT.
        val currentDateFinal = LocalDateTime.now().format(DEFAULT_SUBMIT_DATETIME_FORMAT)
        // Missing selections become -1 for plan ids, 0 for the benefit id and an empty benefit
        // name.
        val outPatientId = claimSubmissionViewModel.getSelectedServiceTypeModel()?.outPatientPlanID.orDefault(-1)
        val inPatientId = claimSubmissionViewModel.getSelectedServiceTypeModel()?.inPatientPlanID.orDefault(-1)
        val benefitName = claimSubmissionViewModel.getSelectedServiceTypeModel()?.benefitName.orEmpty()
        val benefitId = claimSubmissionViewModel.getSelectedServiceTypeModel()?.benefitID.orDefault(0).toString()
        val dependentName = claimSubmissionViewModel.dependantUseCase.getDependentName()
        val dependentEmail = claimSubmissionViewModel.dependantUseCase.getDependentEmail()
        // Field texts are read whether or not their layouts are visible, so hidden fields send
        // whatever they hold, usually the empty text bindConfiguration left.
        val diagnosisDescription = binding.edDiagnosisDescription.text.toString()
        val incurredAmount = binding.edIncurredAmount.text.toString()
        val incurredDate = binding.edIncurredDate.text.toString()
        val isReferralLetterAvailable = binding.rbHaveReferralLetterYes.isChecked
        val isReferralLetterShared = binding.rbHaveReferralLetterYes.isChecked
        val receiptNo = binding.edInvoiceNumber.text.toString()
        val clinicName = binding.edHospitalClinicName.text.toString()
        val remark = binding.edMemberRemark.text.toString()
        val employeeId = claimSubmissionViewModel.dependantUseCase.getDependentEmail()
        val dependantId = claimSubmissionViewModel.dependantUseCase.getDependantId()
        val hospitalizationDate = binding.dateTextInput.getText()
        val admissionDate = binding.edAdmissionDate.text.toString()
        val dischargeDate = binding.edDischargedDate.text.toString()
        val hasClaimFromOtherInsurer = binding.rbClaimOtherInsurerYes.isChecked
        val otherInsurer = binding.edParty.text.toString()

        val request = ClaimSubmitModel(
            claimServiceType = benefitName,
            claimServiceTypeId = benefitId,
            claimantName = dependentName,
            createdBy = dependentEmail,
            createdTime = currentDateFinal,
            diagnosisDescription = diagnosisDescription,
            incurredAmount = incurredAmount,
            incurredDate = incurredDate,
            isReferralLetterSubmitted = isReferralLetterAvailable,
            isClaimRelatedToPrevHospitalisation = isReferralLetterShared,
            memberRemarks = remark,
            modifiedBy = employeeId,
            modifiedTime = currentDateFinal,
            parentInpatientPlanID = inPatientId,
            parentOutPatientPlanID = outPatientId,
            policyMemberID = dependantId,
            receiptNumber = receiptNo,
            prevHospitalisationAdmissionDate = hospitalizationDate,
            serviceProviderName = clinicName,
            visitDateFrom = admissionDate,
            visitDateTo = dischargeDate,
            claimOtherInsurer = hasClaimFromOtherInsurer,
            party = otherInsurer
        )

        // The outcome arrives as ClaimSubmitSuccess or ClaimSubmitError in uiSubmitState.
        claimSubmissionViewModel.submitClaim(request)
    }

    /**
     * Invalid only when the referral group is visible and neither Yes nor No is checked; a hidden
     * group always passes.
     */
    private fun isHaveReferralLetterInvalid(): Boolean {
        var isInvalid = false
        if (binding.rgHaveReferralLetter.visibility == View.VISIBLE) {
            isInvalid = !binding.rbHaveReferralLetterNo.isChecked && !binding.rbHaveReferralLetterYes.isChecked
        }
        return isInvalid
    }

    private fun getInputIncurred(): Double {
        return try {
            if (!binding.edIncurredAmount.text.isNullOrEmpty()) {
                binding.edIncurredAmount.text.toString().toDouble()
            } else -1.0
        } catch (ex: Exception) {
            -1.0
        }
    }

    /**
     * Scrolls to the view's top through doOnCoroutinesOnMainThread. Android measures top from the
     * view's direct parent.
     */
    private fun View.smoothScrollToViewPosition(scrollView: NestedScrollView) {
        doOnCoroutinesOnMainThread {
            scrollView.smoothScrollTo(0, this@smoothScrollToViewPosition.top)
        }
    }


    /**
     * AMOUNT_LIMIT is a hard cap checked during verification, while the two other amounts only
     * prompt a warning. CLAIM_SUBMIT_REDIRECT is sent to dependent selection as the redirection
     * extra.
     */
    companion object {
        const val CLAIM_SUBMISSION_TPA_AMOUNT_WARNING = 1000
        const val CLAIM_SUBMISSION_IPHS_AMOUNT_WARNING = 10000
        const val CLAIM_SUBMISSION_AMOUNT_LIMIT = 100_000
        const val CLAIM_SUBMIT_REDIRECT = "Submit a Claim"
    }

}
