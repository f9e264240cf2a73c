/*
 * Runs the screen for editing an existing claim: it loads the claim and its form configuration
 * through ClaimEditViewModel, fills the form, validates the input and sends the edited claim back.
 * onCreate wires the views, attaches three LiveData observers and then asks for the claim. Each
 * success state rebinds the whole form through bindClaimDetail, whose steps fill text only into
 * empty fields, so user edits survive later rebinds. Submitting runs doVerifyAndSubmitClaim, which
 * stops at the first invalid field, then doSubmitEditClaim. That step either detours through the
 * bank detail screen and validates again on its result, or merges the screen values into the view
 * model's submission model. Search fields, date pickers and the attachment list call into the view
 * model, and its answers come back through the same observers.
 */
package com.welvizo.feature.claim

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.welvizo.feature.claim.adapter.ClaimFileUploadAdapter
import com.welvizo.feature.claim.databinding.ActivityClaimEditScreenBinding
import com.welvizo.feature.claim.viewmodel.ClaimEditViewModel
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDiagnosisStatus
import com.welvizo.insurer.sdk.claim.domain.model.BenefitClaimFormConfigModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDiagnosisModel
import com.welvizo.insurer.sdk.clinics.domain.model.AdeptClinicHospitalState
import com.welvizo.insurer.sdk.clinics.domain.model.SimpleClinicModel
import com.welvizo.lib.core.base.viewmodel.BaseUploadViewModel
import com.welvizo.lib.core.ui.showInfoDialog
import com.welvizo.lib.core.utils.DecimalDigitsInputFilter
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.DEFAULT_SELECT_DATETIME_FORMAT
import com.welvizo.lib.core.utils.DEFAULT_SUBMIT_DATETIME_FORMAT
import com.welvizo.lib.core.utils.debounceAfterTextChange
import com.welvizo.lib.core.utils.fromLongFormatToDisplayFormat
import com.welvizo.lib.core.utils.fromShortFormatToDisplayFormat
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.orDefault
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Screen for editing a claim, injected through Hilt; its content is shown only once a
 * ClaimDetailSuccess state arrives from claimEditViewModel.
 */
@AndroidEntryPoint
class ClaimEditScreenActivity : Hilt_ClaimEditScreenActivity() {

    /**
     * Assigned in onCreate before any view is touched, so reading it earlier throws
     * UninitializedPropertyAccessException. It is internal rather than private, so other code in
     * the same module can reach it.
     */
    internal lateinit var binding: ActivityClaimEditScreenBinding
    /**
     * Created on first use, which is the rvAttachments assignment in onCreate; every later
     * submitList from bindAttachmentDocuments goes to this same instance.
     */
    private val attachmentUploadAdapter by lazy { ClaimFileUploadAdapter(AttachmentUploadHandler(this)) }
    /**
     * Scoped to this activity by the viewModels delegate, so the view model's state, including
     * pendingUploadModels and the selected models, outlives a configuration change while the views
     * are rebuilt.
     */
    internal val claimEditViewModel by viewModels<ClaimEditViewModel>()
    /**
     * Guards the one-time addTextChangedListener in bindMemberRemarks. bindClaimDetail runs after
     * ClaimDetailSuccess and again after ClaimPlanConfigurationSuccess, and each
     * addTextChangedListener call adds a further watcher instead of replacing the old one.
     */
    private var isMemberRemarksWatcherAdded = false
    /**
     * Hands the base upload logic this same view model, so the upload limit checked in
     * bindAttachmentDocuments and the pendingUploadModels read on this screen come from one
     * object.
     */
    override val baseUploadViewModel: BaseUploadViewModel
        get() = claimEditViewModel
    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as registerForActivityResult requires.
     */
    private val bankResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result, or an OK result without data, does nothing and leaves the
                // form as it was.
                result.data?.let {
                    claimEditViewModel.processBankResult(it)
                    // After the bank data is stored, the full validation runs again rather than
                    // jumping straight to doSubmitEditClaim. That second pass reaches updateClaim
                    // only once shouldOpenBankDetailScreen returns false.
                    doVerifyAndSubmitClaim()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClaimEditScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvAttachments.adapter = attachmentUploadAdapter
        bindHeader()
        // Attached before loadClaimDetail is called, so the listener is in place by the time
        // bindClaimDetail checks one of the other-insurer buttons.
        bindClaimOtherInsurerListener()
        setupObservers()
        loadClaimDetail()
    }

    private fun bindHeader() {
        // Back in the header finishes the activity with no confirmation, so any unsaved edits are
        // dropped.
        binding.headerView.bind(getString(R.string.claim_edit_title), onBackClick = { finish() })
        // Shows the dependant name from the use case until bindClaimDetail replaces it with a
        // non-empty claimantName.
        binding.dependantView.bind(claimEditViewModel.dependantUseCase.getDependentName(), false)
    }

    private fun bindClaimOtherInsurerListener() {
        // Only toggles the note and the which-party label and field. It does not clear edParty, so
        // text typed before switching to No stays in the field and doSubmitEditClaim still sends
        // it as party.
        binding.rgClaimOtherInsurer.setOnCheckedChangeListener { wg, id ->
            val isOtherClaimYes = id == binding.rbClaimOtherInsurerYes.id
            binding.tvClaimOtherInsurerYesNote.isVisible = isOtherClaimYes
            binding.tvWhichParty.isVisible = isOtherClaimYes
            binding.tlWhichParty.isVisible = isOtherClaimYes

        }
    }

    private fun setupObservers() {
        // Drives loading, form binding, submit results and the hospitalisation form download. Each
        // error and success branch hides the progress shown by InProgress or by a search, except
        // OnPendingFileSuccess when shouldHideProgress is false.
        claimEditViewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is AdeptClaimDetailStatus.ClaimDetailError -> {
                    hideProgress()
                    handleError(uiState.throwable)
                }
                is AdeptClaimDetailStatus.OnSubmitClaimError -> {
                    hideProgress()
                    // Submit failures hand ConnectionAvailableSubmitAction to handleError, whereas
                    // a load failure passes no action.
                    handleError(uiState.throwable, ConnectionAvailableSubmitAction(this))
                }
                is AdeptClaimDetailStatus.ClaimDetailSuccess -> {
                    hideProgress()
                    // First full bind of the form. llClaimContent is made visible only in this
                    // branch, so if the load fails the content keeps whatever visibility the
                    // layout gives it.
                    bindClaimDetail(
                        uiState.claimDetailModel,
                        uiState.claimFormConfigModel
                    )
                    binding.llClaimContent.isVisible = true
                }
                AdeptClaimDetailStatus.InProgress -> {
                    showProgress(true)
                }
                is AdeptClaimDetailStatus.OnPendingFileSuccess -> {
                    // Progress stays up when shouldHideProgress is false, and the attachment list
                    // is rebound in either case.
                    if (uiState.shouldHideProgress) {
                        hideProgress()
                    }
                    bindAttachmentDocuments()
                }

                is AdeptClaimDetailStatus.OnSubmitClaimSuccess -> {
                    hideProgress()
                    // The dialog is given CloseWithResult, so the screen closes only through that
                    // dialog, after the server message has been shown.
                    showInfoDialog(
                        uiState.message,
                        getString(R.string.common_ok),
                        false,
                        CloseWithResult(this)
                    )
                }

                is AdeptClaimDetailStatus.ClaimPlanConfigurationError -> {
                    hideProgress()
                    handleError(uiState.throwable)
                }

                is AdeptClaimDetailStatus.ClaimPlanConfigurationSuccess -> {
                    hideProgress()
                    // Rebinds with the claim detail the view model already holds and the new
                    // configuration. Most fields keep their text because their bind steps fill
                    // only empty fields, while visibility and labels follow the new configuration.
                    bindClaimDetail(
                        claimEditViewModel.getClaimDetail(),
                        uiState.claimFormConfigModel
                    )
                    // When downloadForm is set, a dialog shows downloadFormText, with
                    // HospitalizationFormLoader passed as its action.
                    if (uiState.claimFormConfigModel.downloadForm) {
                        openDownloadDialog(
                            uiState.claimFormConfigModel.downloadFormText,
                            HospitalizationFormLoader(this)
                        )
                    }
                }
                is AdeptClaimDetailStatus.ClaimHospitalizationFormSuccess -> {
                    hideProgress()
                    // Passes both the stored file path and the original file name to
                    // startDownloadFile.
                    startDownloadFile(
                        uiState.formModel.relevantFilePath,
                        uiState.formModel.originalFileName
                    )
                }
                is AdeptClaimDetailStatus.ClaimHospitalizationFormError -> {
                    hideProgress()
                    // HospitalizationFormRefresher is passed to handleError as the follow-up
                    // action for this error.
                    handleError(
                        uiState.throwable,
                        HospitalizationFormRefresher(this)
                    )
                }
                else -> {
                    //no-op
                }
            }

        }
        // Results of the hospital or clinic search started from edHospitalClinicName. On success
        // nothing is written to the field until the user picks a row in the popup.
        claimEditViewModel.uiClinicNameState.observe(this) { clinicNameState ->
            when (clinicNameState) {
                is AdeptClinicHospitalState.OnClinicHospitalError -> {
                    hideProgress()
                    handleError(
                        clinicNameState.throwable,
                        HospitalClinicConnectionAction(this)
                    )
                }
                is AdeptClinicHospitalState.OnClinicHospitalSuccess -> {
                    hideProgress()
                    showClinicHospitalPopup(clinicNameState.list)
                }
                else -> {
                    //no-op
                }
            }

        }
        // Results of the diagnosis search started from edDiagnosisDescription, handled the same
        // way as the clinic results and shown in their own popup.
        claimEditViewModel.uiDiagnosisState.observe(this) { diagnosisState ->
            when (diagnosisState) {
                is AdeptClaimDiagnosisStatus.ClaimDiagnosisError -> {
                    hideProgress()
                    handleError(
                        diagnosisState.throwable,
                        DiagnosisConnectionAction(this)
                    )
                }
                is AdeptClaimDiagnosisStatus.ClaimDiagnosisSuccess -> {
                    hideProgress()
                    showDiagnosisPopup(diagnosisState.diagnosisList)
                }
            }
        }
    }

    private fun loadClaimDetail() {
        // Runs only when doOnConnectionAvailable lets it. With no intent extras nothing is
        // requested, so no state arrives and the form is never bound.
        doOnConnectionAvailable {
            val bundle = intent.extras
            if (bundle != null) {
                // The claim id and the inpatient flag are read from the KEY_CLAIM_ID and
                // KEY_CLAIM_IS_INPATIENT extras.
                claimEditViewModel.loadClaimDetail(
                    bundle.getInt("KEY_CLAIM_ID").orDefault(-1),
                    bundle.getBoolean("KEY_CLAIM_IS_INPATIENT").orDefault(false)
                )
            }
        }
    }

    /**
     * Runs on every success state that carries a form configuration. Each step sets visibility and
     * labels from the configuration every time but fills text only into empty fields, except the
     * service type field, which binClaimServiceTypeOrTag always overwrites.
     */
    private fun bindClaimDetail(
        model: ClaimDetailModel,
        claimFormConfigModel: BenefitClaimFormConfigModel
    ) {
        // An empty claimantName keeps the dependant name that bindHeader bound.
        if (model.claimantName.isNotEmpty()) {
            binding.dependantView.bind(model.claimantName, false)
        }
        binding.tvClaimId.text = model.claimCode
        bindIncurredDate(model)
        binClaimServiceTypeOrTag(model)
        bindClaimableItem(model)
        bindLogReference(model, claimFormConfigModel)
        bindAdmissionDate(claimFormConfigModel, model)
        bindDischargedDate(claimFormConfigModel, model)
        bindMemberRemarks(claimFormConfigModel, model)
        bindHospitalClinic(model, claimFormConfigModel)
        bindIncurredAmount(model, claimFormConfigModel)
        bindReceiptNo(model, claimFormConfigModel)
        bindDiagnosisDesc(model, claimFormConfigModel)
        bindPreviousHospital(model, claimFormConfigModel)
        bindSpecialistClaim(model, claimFormConfigModel)
        bindAttachmentDocuments()
        // Reassigned on each rebind, which replaces the previous listener. Submitting waits for a
        // connection before it validates.
        binding.btSubmit.setOnClickListener { doOnConnectionAvailable { doVerifyAndSubmitClaim() } }
        // Like the text fields, these are filled from the model only while unset, so user edits
        // survive a rebind. Checking a button
        // fires the listener from bindClaimOtherInsurerListener, which must already be attached to
        // show or hide the party fields.
        if (binding.rgClaimOtherInsurer.checkedRadioButtonId == -1) {
            if (model.claimOtherInsurer) {
                binding.rbClaimOtherInsurerYes.isChecked = true
            } else {
                binding.rbClaimOtherInsurerNo.isChecked = true
            }
        }
        if (binding.edParty.text.isNullOrEmpty()) {
            binding.edParty.setText(model.party)
        }
    }

    /**
     * The picker starts from the field text, or from today in DEFAULT_SELECT_DATETIME_FORMAT when
     * the field is empty. IncurredDateUpdater receives the activity, while the other date updaters
     * receive their own field.
     */
    private fun bindIncurredDate(model: ClaimDetailModel) {
        if (binding.edIncurredDate.text.toString().isEmpty()) {
            binding.edIncurredDate.setText(model.incurredDate.fromShortFormatToDisplayFormat())
        }
        binding.edIncurredDate.setOnClickListener {
            val incurredDate =
                if (binding.edIncurredDate.text.isNullOrEmpty()) {
                    LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT)
                } else {
                    binding.edIncurredDate.text.toString()
                }
            LocalDateUtils.showDatePickerDialog(
                this, incurredDate,
                IncurredDateUpdater(this)
            )
        }
    }

    /**
     * Always overwrites the field. For a V2 claim with submitClaimTag "Dental" the field shows
     * "Dental"; a V2 claim with an empty tag, or any non-V2 claim, shows the selected service
     * type's benefitDescription, or empty text when none is selected.
     */
    internal fun binClaimServiceTypeOrTag(model: ClaimDetailModel) {
        val benefitText = if (model.isClaimV2 && model.submitClaimTag.isNotEmpty()) {
            model.submitClaimTag
        } else {
            claimEditViewModel.getSelectedServiceTypeModel()?.benefitDescription ?: ""
        }
        binding.edClaimServiceType.setText(benefitText)
        binding.edClaimServiceType.setOnClickListener {
            // An empty list shows a toast instead of an empty dialog. The list is read again on
            // each click, so the dialog shows whatever the view model holds at that moment.
            if (claimEditViewModel.getServiceTypeModels().isEmpty()) {
                showToast(R.string.claim_edit_no_benefit_type_message)
            } else {
                ClaimDropdownDialog.show(
                    supportFragmentManager,
                    models = claimEditViewModel.getServiceTypeModels(),
                    dropdownSelected = ServiceTypeSelectionHandler(this, model),
                    title = getString(R.string.claim_edit_select_benefit_type_title)
                )
            }
        }
    }

    private fun bindClaimableItem(model: ClaimDetailModel) {
        // Only ever shows the claimable item; a later rebind with an empty description does not
        // hide it again.
        if (model.submitClaimBenefitDescription.isNotEmpty() && model.isClaimV2) {
            binding.tvClaimableItemTitle.isVisible = true
            binding.tvClaimableItem.isVisible = true
            binding.tvClaimableItem.text = model.submitClaimBenefitDescription
        }
    }

    private fun bindAdmissionDate(
        claimFormConfigModel: BenefitClaimFormConfigModel,
        model: ClaimDetailModel
    ) {
        // The label and the input follow config.admissionDate on every bind. Hiding them also
        // drops the field from validation, which tests tlAdmissionDate.isVisible.
        binding.tvAdmissionDateText.isVisible = claimFormConfigModel.admissionDate
        binding.tlAdmissionDate.isVisible = claimFormConfigModel.admissionDate
        if (claimFormConfigModel.admissionDate) {
            if (claimFormConfigModel.admissionDateText.isNotEmpty()) {
                binding.tvAdmissionDateText.text = claimFormConfigModel.admissionDateText
            }
            // Inside run, text and this refer to edAdmissionDate, so AdmissionDateUpdater receives
            // the field itself, not the activity.
            binding.edAdmissionDate.run {
                if (text.isNullOrEmpty()) {
                    // admissionDate is converted from the long format for display, while the
                    // incurred date goes through the short-format converter.
                    setText(model.admissionDate.fromLongFormatToDisplayFormat())
                }
                setOnClickListener {
                    val admissionDate =
                        if (text.isNullOrEmpty()) {
                            LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT)
                        } else {
                            binding.edAdmissionDate.text.toString()
                        }
                    LocalDateUtils.showDatePickerDialog(
                        this@ClaimEditScreenActivity, admissionDate,
                        AdmissionDateUpdater(this)
                    )

                }
            }
        }
    }

    private fun bindDischargedDate(
        claimFormConfigModel: BenefitClaimFormConfigModel,
        model: ClaimDetailModel
    ) {
        // Shown for config.admissionPeriod and filled from visitDateTo; doSubmitEditClaim sends
        // the field text back as visitDateTo.
        binding.tvDischargedDateText.isVisible = claimFormConfigModel.admissionPeriod
        binding.tlDischargedDate.isVisible = claimFormConfigModel.admissionPeriod
        if (claimFormConfigModel.admissionPeriod) {
            if (claimFormConfigModel.admissionPeriodText.isNotEmpty()) {
                binding.tvDischargedDateText.text = claimFormConfigModel.admissionPeriodText
            }
            binding.edDischargedDate.run {
                if (text.isNullOrEmpty()) {
                    setText(model.visitDateTo.fromLongFormatToDisplayFormat())
                }
                // The picker starts from the field text or from today. DischargedDateUpdater
                // receives edDischargedDate because this is still the run receiver.
                setOnClickListener {
                    val claimDate =
                        if (binding.edDischargedDate.text.isNullOrEmpty()) {
                            LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT)
                        } else {
                            binding.edDischargedDate.text.toString()
                        }
                    LocalDateUtils.showDatePickerDialog(
                        this@ClaimEditScreenActivity, claimDate,
                        DischargedDateUpdater(this)
                    )
                }
            }
        }
    }

    private fun bindHospitalClinic(
        model: ClaimDetailModel,
        config: BenefitClaimFormConfigModel
    ) {
        // Visibility follows config.hospitalOrClinicCode; while the field is visible, validation
        // requires text in edHospitalClinicName.
        binding.tvHospitalClinicNameText.isVisible = config.hospitalOrClinicCode
        binding.tlHospitalClinicName.isVisible = config.hospitalOrClinicCode
        if (config.hospitalOrClinicCode) {
            if (config.hospitalOrClinicCodeText.isNotEmpty()) {
                binding.tvHospitalClinicNameText.text = config.hospitalOrClinicCodeText
            }
            binding.edHospitalClinicName.run {
                // The hint reuses the label text set just above. A configured label of "Clinic"
                // gives the claim_edit_search_by_format string with "Clinic" as its argument.
                hint = getString(
                    R.string.claim_edit_search_by_format,
                    binding.tvHospitalClinicNameText.text.toString()
                )
                if (text.isNullOrEmpty()) {
                    setText(model.serviceProviderName)
                }
                // Typed text goes through debounceAfterTextChange, tied to lifecycleScope, with
                // HospitalClinicSearcher receiving both the field and the activity.
                this.debounceAfterTextChange(
                    scope = lifecycleScope,
                    listener = HospitalClinicSearcher(this, this@ClaimEditScreenActivity)
                )
                // The search key starts a search at once if isClinicQueryAble accepts the text.
                // The action returns true, and so is consumed, even when the query is rejected;
                // other actions return false so default handling runs.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_SEARCH -> {
                            if (claimEditViewModel.isClinicQueryAble(text.toString())) {
                                // Progress is shown before the request, and the uiClinicNameState
                                // observer hides it on success or error.
                                showProgress()
                                this.hideKeyboard()
                                claimEditViewModel.searchClinicOrHospitalByName(text.toString())
                            }
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            }
        }
    }

    private fun bindMemberRemarks(
        config: BenefitClaimFormConfigModel,
        model: ClaimDetailModel
    ) {
        binding.tvMemberRemarkTitle.isVisible = config.memberRemarks
        binding.tlMemberRemark.isVisible = config.memberRemarks
        if (config.memberRemarks) {
            binding.edMemberRemark.run {
                // Plain text input without the multi-line flag, together with IME_ACTION_DONE,
                // makes the keyboard offer Done instead of a newline key.
                setRawInputType(InputType.TYPE_CLASS_TEXT)
                imeOptions = EditorInfo.IME_ACTION_DONE
                if (text.isNullOrEmpty()) {
                    setText(model.memberRemarks)
                }
                // Without this flag each rebind would add another MemberRemarksWatcher, and each
                // keystroke would then be handled once per bind.
                if (!isMemberRemarksWatcherAdded) {
                    this.addTextChangedListener(MemberRemarksWatcher(this, this@ClaimEditScreenActivity))
                    isMemberRemarksWatcherAdded = true
                }
            }
            if (config.memberRemarksText.isNotEmpty()) {
                binding.tvMemberRemarkTitle.text = config.memberRemarksText
            }
            // Built from the field text, which keeps user edits over a rebind. For example, a
            // 12-character remark shows "(12/500)".
            binding.tvMemberRemarkLengthCount.text = "(${binding.edMemberRemark.text?.length ?: 0}/500)"
        }
    }

    private fun bindLogReference(
        model: ClaimDetailModel,
        config: BenefitClaimFormConfigModel
    ) {
        // The label and the value follow config.logReference, but text is set only when the claim
        // has a reference number. With an empty number the label still shows its layout text
        // beside an empty value.
        binding.tvLogReferenceText.isVisible = config.logReference
        binding.tvLogReference.isVisible = config.logReference
        if (config.logReference && model.requestLOGReferenceNumber.isNotEmpty()) {
            if (config.logReferenceText.isNotEmpty()) {
                binding.tvLogReferenceText.text = config.logReferenceText
            }
            // Filled only while empty, so later rebinds keep the first reference number shown.
            if (binding.tvLogReference.text.isNullOrEmpty()) {
                binding.tvLogReference.text = model.requestLOGReferenceNumber
            }
        }
    }

    private fun bindIncurredAmount(
        model: ClaimDetailModel,
        config: BenefitClaimFormConfigModel
    ) {
        // The decimal filter is attached whether or not the field is shown. When hidden the field
        // stays empty, and both amount checks in doVerifyAndSubmitClaim are skipped because they
        // test tlIncurredAmount.isVisible.
        binding.tvIncurredAmountText.isVisible = config.incurredAmount
        binding.tlIncurredAmount.isVisible = config.incurredAmount
        binding.edIncurredAmount.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        if (config.incurredAmount) {
            if (config.incurredAmountText.isNotEmpty()) {
                binding.tvIncurredAmountText.text = config.incurredAmountText
            }
            if (binding.edIncurredAmount.text.isNullOrEmpty()) {
                binding.edIncurredAmount.setText(model.incurredAmount.toString())
            }
        }
    }

    private fun bindReceiptNo(
        model: ClaimDetailModel,
        config: BenefitClaimFormConfigModel
    ) {
        // Shown for config.receiptNo and required by validation only while visible.
        // doSubmitEditClaim sends its text as receiptNumber even when it is hidden.
        binding.tvInvoiceNumberText.isVisible = config.receiptNo
        binding.tlInvoiceNumber.isVisible = config.receiptNo
        if (config.receiptNo) {
            if (config.receiptNoText.isNotEmpty()) {
                binding.tvInvoiceNumberText.text = config.receiptNoText
            }
            if (binding.edInvoiceNumber.text.isNullOrEmpty()) {
                binding.edInvoiceNumber.setText(model.receiptNumber)
            }
        }
    }

    private fun bindDiagnosisDesc(
        model: ClaimDetailModel,
        config: BenefitClaimFormConfigModel
    ) {
        binding.tvDiagnosisDescriptionText.isVisible = config.diagnosisDescription
        binding.tlDiagnosisDescription.isVisible = config.diagnosisDescription
        if (config.diagnosisDescription) {
            if (config.diagnosisDescriptionText.isNotEmpty()) {
                binding.tvDiagnosisDescriptionText.text = config.diagnosisDescriptionText
            }
            // Wired like the hospital field: typing is debounced through DiagnosisDescSearcher,
            // the search key searches at once, and results reach the uiDiagnosisState observer.
            binding.edDiagnosisDescription.run {
                hint = getString(
                    R.string.claim_edit_search_by_format,
                    binding.tvDiagnosisDescriptionText.text.toString()
                )
                if (text.isNullOrEmpty()) {
                    setText(model.diagnosisDescription)
                }
                this.debounceAfterTextChange(
                    scope = lifecycleScope,
                    listener = DiagnosisDescSearcher(
                        this,
                        this@ClaimEditScreenActivity
                    )
                )
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_SEARCH -> {
                            val auto = binding.edDiagnosisDescription.text.toString()
                            if (claimEditViewModel.isClinicQueryAble(auto)) {
                                showProgress()
                                this.hideKeyboard()
                                // The progress shown here is hidden by the uiDiagnosisState
                                // observer on success or error.
                                claimEditViewModel.searchClaimDiagnosis(auto)
                            }
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            }
        }
    }

    private fun bindPreviousHospital(
        model: ClaimDetailModel,
        config: BenefitClaimFormConfigModel
    ) {
        // dateTextInput has its own getText, setText and setError. It is tested with
        // getText().isEmpty() and given its error through setError, not through a layout's error
        // property.
        binding.tvPreviousHospitalizationText.isVisible = config.isPreviousHospitalisation
        binding.dateTextInput.isVisible = config.isPreviousHospitalisation
        if (config.isPreviousHospitalisation) {
            if (config.isPreviousHospitalisationText.isNotEmpty()) {
                binding.tvPreviousHospitalizationText.text = config.isPreviousHospitalisationText
            }
            binding.dateTextInput.run {
                if (getText().isEmpty()) {
                    setText(model.prevHospitalisationAdmissionDate.fromLongFormatToDisplayFormat())
                }
                // PreviousHospitalDateUpdater receives dateTextInput, the run receiver, and the
                // picker starts from its text or from today.
                setOnClickListener {
                    val claimDate = if (getText().isEmpty()) {
                        LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT)
                    } else {
                        getText().toString()
                    }
                    LocalDateUtils.showDatePickerDialog(
                        this@ClaimEditScreenActivity, claimDate,
                        PreviousHospitalDateUpdater(this)
                    )
                }
            }
        }
    }

    private fun bindSpecialistClaim(
        model: ClaimDetailModel,
        config: BenefitClaimFormConfigModel
    ) {
        // The Yes/No group shows for config.specialistClaim. A choice the user has made is kept;
        // otherwise isClaimRelatedToPrevHospitalisation true checks Yes and false checks No, so a
        // visible group has a selection after binding.
        binding.tvHaveReferralLetterText.isVisible = config.specialistClaim
        binding.rgHaveReferralLetter.isVisible = config.specialistClaim
        if (config.specialistClaim) {
            if (config.specialistClaimText.isNotEmpty()) {
                binding.tvHaveReferralLetterText.text = config.specialistClaimText
            }
            if (!(binding.rbHaveReferralLetterYes.isChecked || binding.rbHaveReferralLetterNo.isChecked)) {
                if (model.isClaimRelatedToPrevHospitalisation) {
                    binding.rbHaveReferralLetterYes.isChecked = true
                } else {
                    binding.rbHaveReferralLetterNo.isChecked = true
                }
            }
        }
    }


    /**
     * Runs on every claim bind and on every OnPendingFileSuccess. The click listener is replaced
     * each time, and the list, spacer and note are refreshed from the view model.
     */
    private fun bindAttachmentDocuments() {
        binding.tvUploadAttachment.setOnClickListener {
            // At the upload limit the alert is shown and the chooser never opens.
            if (baseUploadViewModel.isReachMaximumUploadFile) {
                showAlertDialog(
                    "Cannot upload more than 5 attachments",
                    getString(R.string.common_ok)
                )
            } else {
                openChooserDialog()
            }
        }
        attachmentUploadAdapter.submitList(claimEditViewModel.pendingUploadModels)
        // The spacer shows only when at least one attachment is pending.
        binding.spacerAttachment.isVisible = claimEditViewModel.pendingUploadModels.isNotEmpty()
        binding.tvAttachmentNote.text = getString(
            R.string.claim_detail_upload_attachment_note_format,
            claimEditViewModel.documentSelectableLimit
        )
    }

    /**
     * Builds a new modal popup for each result list, anchored to tlHospitalClinicName. Row
     * positions match list indices because the adapter is built from list.map, which keeps the
     * order.
     */
    private fun showClinicHospitalPopup(list: List<SimpleClinicModel>) {
        hideKeyboard()
        val listPopupWindow = ListPopupWindow(this, null, R.attr.listPopupWindowStyle)
        listPopupWindow.apply {
            anchorView = binding.tlHospitalClinicName
            isModal = true
            promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW
            setAdapter(
                ArrayAdapter(
                    this@ClaimEditScreenActivity,
                    R.layout.view_simple_clinic_dropdown_holder,
                    list.map { it.name }
                )
            )
            // Picking a row stores the clinic model in the view model, writes its name into the
            // field and then closes the popup.
            setOnItemClickListener { _, _, position, _ ->
                claimEditViewModel.setSelectedClinicModel(list[position])
                binding.edHospitalClinicName.setText(list[position].name)
                dismiss()
            }
        }
        listPopupWindow.show()
    }

    /**
     * Works like the clinic popup but is anchored to tlDiagnosisDescription, lists each diagnosis
     * description and reuses the clinic dropdown row layout.
     */
    private fun showDiagnosisPopup(list: List<ClaimDiagnosisModel>) {
        hideKeyboard()
        val listPopupWindow = ListPopupWindow(this, null, R.attr.listPopupWindowStyle)
        listPopupWindow.apply {
            anchorView = binding.tlDiagnosisDescription
            isModal = true
            promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW
            setAdapter(
                ArrayAdapter(
                    this@ClaimEditScreenActivity,
                    R.layout.view_simple_clinic_dropdown_holder,
                    list.map { it.description }
                )
            )
            setOnItemClickListener { _, _, position, _ ->
                claimEditViewModel.setSelectedDiagnosisModel(list[position])
                binding.edDiagnosisDescription.setText(list[position].description)
                dismiss()
            }
        }
        listPopupWindow.show()
    }

    /**
     * Checks run in form order, and the first failure returns. A failure sets the layout's error,
     * which hideErrorViewOnTextChanged clears on the next edit, and scrolls the field into view.
     * Fields hidden by the configuration are skipped through their isVisible test. Example: with
     * the incurred date filled and the service type empty, only tlClaimServiceType shows an error,
     * even when later fields are empty too.
     */
    internal fun doVerifyAndSubmitClaim() {
        if (binding.edIncurredDate.text.isNullOrEmpty()) {
            binding.tlIncurredDate.error = getString(R.string.claim_submit_incurred_date_error)
            binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)
            binding.tlIncurredDate.smoothScrollToViewPosition(binding.scrollView)
            return
        } else if (binding.edClaimServiceType.text.isNullOrEmpty()) {
            binding.tlClaimServiceType.error = getString(R.string.claim_submit_benefit_type_error)
            binding.tlClaimServiceType.hideErrorViewOnTextChanged(binding.edClaimServiceType)
            binding.tlClaimServiceType.smoothScrollToViewPosition(binding.scrollView)
            return
        } else if (binding.tlAdmissionDate.isVisible && binding.edAdmissionDate.text.isNullOrEmpty()) {
            binding.tlAdmissionDate.error = getString(
                R.string.claim_submit_please_select_format_error,
                binding.tvAdmissionDateText.text.toString().lowercase()
            )
            binding.tlAdmissionDate.hideErrorViewOnTextChanged(binding.edAdmissionDate)
            binding.tlAdmissionDate.smoothScrollToViewPosition(binding.scrollView)
            return
        } else if (binding.tlDischargedDate.isVisible && binding.edDischargedDate.text.isNullOrEmpty()) {
            binding.tlDischargedDate.error = getString(
                R.string.claim_submit_please_select_format_error,
                binding.tvDischargedDateText.text.toString().lowercase()
            )
            binding.tlDischargedDate.smoothScrollToViewPosition(binding.scrollView)
            binding.tlDischargedDate.hideErrorViewOnTextChanged(binding.edDischargedDate)
            return
        } else if (binding.tlHospitalClinicName.isVisible && binding.edHospitalClinicName.text.isNullOrEmpty()) {
            binding.tlHospitalClinicName.error =
                getString(
                    R.string.claim_submit_please_enter_format_error,
                    binding.tvHospitalClinicNameText.text.toString().lowercase()
                )
            binding.tlHospitalClinicName.smoothScrollToViewPosition(binding.scrollView)
            binding.tlHospitalClinicName.hideErrorViewOnTextChanged(binding.edHospitalClinicName)
            return
        } else if (binding.tlIncurredAmount.isVisible && getInputIncurred() == -1.0) {
            binding.tlIncurredAmount.error =
                getString(
                    R.string.claim_submit_please_enter_format_error,
                    binding.tvIncurredAmountText.text.toString().lowercase()
                )
            binding.tlIncurredAmount.smoothScrollToViewPosition(binding.scrollView)
            binding.tlIncurredAmount.hideErrorViewOnTextChanged(binding.edIncurredAmount)
            return
        } else if (binding.tlIncurredAmount.isVisible && getInputIncurred() > ClaimSubmissionScreenActivity.CLAIM_SUBMISSION_AMOUNT_LIMIT) {
            binding.tlIncurredAmount.error =
                getString(R.string.claim_submit_maximum_limit_error)
            binding.tlIncurredAmount.hideErrorViewOnTextChanged(binding.edIncurredAmount)
            binding.tlIncurredAmount.smoothScrollToViewPosition(binding.scrollView)
            return
        } else if (binding.tlInvoiceNumber.isVisible && binding.edInvoiceNumber.text.isNullOrEmpty()) {
            binding.tlInvoiceNumber.error =
                getString(
                    R.string.claim_submit_please_enter_format_error,
                    binding.tvInvoiceNumberText.text.toString().lowercase()
                )
            binding.tlInvoiceNumber.hideErrorViewOnTextChanged(binding.edInvoiceNumber)
            binding.tlInvoiceNumber.smoothScrollToViewPosition(binding.scrollView)
            return
        } else if (binding.tlDiagnosisDescription.isVisible && binding.edDiagnosisDescription.text.isNullOrEmpty()) {
            binding.tlDiagnosisDescription.error =
                getString(
                    R.string.claim_submit_please_enter_format_error,
                    binding.tvDiagnosisDescriptionText.text.toString().lowercase()
                )
            binding.tlDiagnosisDescription.hideErrorViewOnTextChanged(binding.edDiagnosisDescription)
            binding.tlDiagnosisDescription.smoothScrollToViewPosition(binding.scrollView)
            return
        } else if (isHaveReferralLetterInvalid()) {
            showToast(R.string.claim_submit_referral_letter_error)
            binding.tlDiagnosisDescription.smoothScrollToViewPosition(binding.scrollView)
            return
        } else if (binding.dateTextInput.isVisible && binding.dateTextInput.getText()
                .isEmpty()
        ) {
            binding.dateTextInput.setError(
                getString(
                    R.string.claim_submit_please_select_format_error,
                    binding.tvPreviousHospitalizationText.text.toString().lowercase()
                )
            )
            binding.dateTextInput.smoothScrollToViewPosition(binding.scrollView)
            binding.dateTextInput.hideErrorViewOnTextChanged()
            return
        } else if (claimEditViewModel.pendingUploadModels.isEmpty()) {
            showAlertDialog(
                getString(R.string.claim_submit_attachment_empty_error),
                getString(R.string.common_ok)
            ) { binding.rvAttachments.smoothScrollToViewPosition(binding.scrollView) }
            return
        } else if (binding.rbClaimOtherInsurerYes.isChecked && binding.edParty.text.isNullOrEmpty()) {
            binding.tlWhichParty.error = getString(R.string.claim_submit_party_error)
            binding.tlWhichParty.hideErrorViewOnTextChanged(binding.edParty)
            return
        } else if (binding.rgClaimOtherInsurer.checkedRadioButtonId == -1) {
            showToast(R.string.claim_submit_no_other_claim_selected_error)
            return
        } else if (isOutPatient() && getInputIncurred() > ClaimSubmissionScreenActivity.CLAIM_SUBMISSION_TPA_AMOUNT_WARNING) {
            showIncurredAmountWarningPopup(ClaimSubmissionScreenActivity.CLAIM_SUBMISSION_TPA_AMOUNT_WARNING)
            return
        } else if (!isOutPatient() && getInputIncurred() > ClaimSubmissionScreenActivity.CLAIM_SUBMISSION_IPHS_AMOUNT_WARNING) {
            showIncurredAmountWarningPopup(ClaimSubmissionScreenActivity.CLAIM_SUBMISSION_IPHS_AMOUNT_WARNING)
            return
        }
        // Reached only when no check has returned.
        doSubmitEditClaim()
    }

    /**
     * Falls back to true when no service type is selected, so the TPA warning threshold then
     * applies.
     */
    private fun isOutPatient(): Boolean {
        val model = claimEditViewModel.getSelectedServiceTypeModel()
        return (model?.isOutPatient).orDefault(true)
    }

    /**
     * Continue calls doSubmitEditClaim directly, so confirming does not run the validation again.
     * The dialog can be cancelled, which leaves the form as it was.
     */
    private fun showIncurredAmountWarningPopup(exceededAmount: Int) {
        showWarningDialog(
            message = String.format(
                getString(
                    R.string.claim_submission_screen_warning_amount_exceed,
                    exceededAmount
                )
            ),
            isCancelable = true,
            positiveButton = getString(R.string.claim_submission_screen_btn_continue),
            negativeButton = "",
            onPositiveButtonClick = { doSubmitEditClaim() }
        )
    }

    /**
     * Either opens the bank detail screen, whose OK result comes back through bankResultLauncher,
     * or builds the update from mapToClaimSubmissionModel with the screen values copied over it.
     * Fields not named in copy keep the values from the view model.
     */
    private fun doSubmitEditClaim() {
        if (claimEditViewModel.shouldOpenBankDetailScreen()) {
            navigator.openBankDetailScreen(this, bankResultLauncher)
        } else {
            val submitClaimModel = claimEditViewModel.mapToClaimSubmissionModel()
            // Each named field is read from its view as text, including fields hidden by the
            // configuration, which then carry empty text or whatever the model first put there.
            claimEditViewModel.updateClaim(
                submitClaimModel.copy(
                    incurredAmount = binding.edIncurredAmount.text.toString(),
                    incurredDate = binding.edIncurredDate.text.toString(),
                    receiptNumber = binding.edInvoiceNumber.text.toString(),
                    diagnosisDescription = binding.edDiagnosisDescription.text.toString(),
                    serviceProviderName = binding.edHospitalClinicName.text.toString(),
                    memberRemarks = binding.edMemberRemark.text.toString(),
                    prevHospitalisationAdmissionDate = if (binding.dateTextInput.isVisible) {
                        // When the previous-hospitalisation input is hidden, the current date and
                        // time in DEFAULT_SUBMIT_DATETIME_FORMAT is sent instead.
                        binding.dateTextInput.getText().toString()
                    } else {
                        LocalDateTime.now().format(DEFAULT_SUBMIT_DATETIME_FORMAT)
                    },
                    visitDateTo = binding.edDischargedDate.text.toString(),
                    isReferralLetterSubmitted = binding.rbHaveReferralLetterYes.isChecked,
                    isClaimRelatedToPrevHospitalisation = binding.rbHaveReferralLetterYes.isChecked,

                    // Claim other insurer
                    claimOtherInsurer = binding.rbClaimOtherInsurerYes.isChecked,
                    party = binding.edParty.text.toString()
                )
            )
        }
    }

    /**
     * True only when the group is visible and neither button is checked.
     */
    private fun isHaveReferralLetterInvalid(): Boolean {
        return binding.rgHaveReferralLetter.isVisible &&
                !(binding.rbHaveReferralLetterYes.isChecked || binding.rbHaveReferralLetterNo.isChecked)
    }

    private fun getInputIncurred(): Double {
        return try {
            if (!binding.edIncurredAmount.text.isNullOrEmpty()) {
                binding.edIncurredAmount.text.toString().toDouble()
            } else {
                -1.0
            }
        } catch (e: Exception) {
            -1.0
        }
    }

    /**
     * Scrolls vertically to the view's top, which is measured inside its direct parent, so a
     * layout 600px down in its parent scrolls to y 600. The scroll runs through
     * doOnCoroutinesOnMainThread.
     */
    private fun View.smoothScrollToViewPosition(scrollView: NestedScrollView) {
        doOnCoroutinesOnMainThread {
            scrollView.smoothScrollTo(0, top)
        }
    }
}
