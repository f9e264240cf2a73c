/*
 * Shows the details of one insurance claim. The claim comes either from a legacy record passed in
 * the intent or from a claim fetched by UUID. onCreate binds the header, registers observers on
 * the view model's LiveData and then starts the load. The observers turn Loading, Content and
 * Error states into the progress indicator, view binding or error handling. The legacy path binds
 * a read-only layout with a phone assistance action, while the current path lets the claim status
 * decide which actions appear: edit and delete for NEW, remark and upload for PENDING_MEMBER.
 * Deleting, updating a pending claim or a successful edit sets RESULT_OK so the caller can
 * refresh, and upload taps pass through a consent dialog and an upload limit before the file
 * chooser opens.
 */
package com.da.b2b.feature.claim

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doOnTextChanged
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.ViewUtils
import com.welvizo.lib.core.utils.callPhoneTo
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.fromLongDateToShortDisplayFormat
import com.welvizo.lib.core.utils.fromLongFormatToStandardDisplay
import com.welvizo.lib.core.utils.fromNumberFormatToShortFormat
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.openPdfFile
import com.welvizo.lib.core.utils.orDefault
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.b2b.feature.claim.adapter.ClaimFileUploadAdapter
import com.da.b2b.feature.claim.adapter.ClaimNotificationAdapter
import com.da.b2b.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.da.b2b.feature.claim.adapter.listener.ClaimNotificationHandler
import com.da.b2b.feature.claim.base.BaseUploadViewModel
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimDetailScreenBinding
import com.da.b2b.feature.claim.model.ClaimChangeUiState
import com.da.b2b.feature.claim.model.ClaimDetailUiState
import com.da.b2b.feature.claim.model.ClaimDocPathsUiState
import com.da.b2b.feature.claim.model.ClaimStatus
import com.da.b2b.feature.claim.model.ClaimStatusEnum
import com.da.b2b.feature.claim.model.ClaimStatusMapped
import com.da.b2b.feature.claim.model.ClaimTypeEnum
import com.da.b2b.feature.claim.model.MigrateClaimDetailUiState
import com.da.b2b.feature.claim.model.getDisplayApprovedAmount
import com.da.b2b.feature.claim.model.getDisplayIncurredAmount
import com.da.b2b.feature.claim.model.jellyfishClaimStatusEnumOf
import com.da.b2b.feature.claim.viewmodel.ClaimDetailViewModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimNotificationModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class ClaimDetailScreenActivity : Hilt_ClaimDetailScreenActivity() {

    override fun getAnalyticScreenName() = "ClaimDetails"
    /**
     * Hands the same ClaimDetailViewModel instance to code typed against BaseUploadViewModel, so
     * upload state and claim state live in one view model.
     */
    override val baseUploadViewModel: BaseUploadViewModel get() = viewModel

    /**
     * viewModels() scopes the instance to this activity, so it survives configuration changes
     * while the activity itself is recreated.
     */
    internal val viewModel: ClaimDetailViewModel by viewModels()

    /**
     * Assigned in onCreate before any bind or observer runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PhoenixActivityClaimDetailScreenBinding

    /**
     * Created once and shared by both bind paths and the attachmentsState observer, so pending
     * uploads stay in one list whichever claim source was loaded.
     */
    private val pendingUploadAdapter by lazy { ClaimFileUploadAdapter(PendingUploadHandler(this)) }
    /**
     * Starts false, but onCreate sets it to true, so the first tap on the upload attachment action
     * opens the consent dialog. Only that dialog's positive button clears it, and it becomes true
     * again whenever the activity is recreated.
     */
    private var hasShowDataCollectionConsentInfo = false

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; it receives the result of the edit screen opened from
     * bindListeners.
     */
    private val editClaimResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Loads again from the same intent extras, so the edited claim is fetched again by
                // its UUID and rebound through the observers.
                loadClaimDetail()
                // Records the change on this screen's own result, so the caller learns the claim
                // was edited even if the user just presses back afterwards.
                setResult(Activity.RESULT_OK, Intent())
            }
        }

    /**
     * Lazy, so the insurer model is read only when the consent dialog is first shown, not while
     * the activity is being constructed.
     */
    private val onLinkListener by lazy {
        ViewUtils.createOnLinkListener(
            activity = this,
            url = viewModel.insurerSdk.getInsurerModel().privacyPolicyURL
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any bind method touches a view.
        binding = PhoenixActivityClaimDetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindHeader()
        // Observers are registered before the load starts, so the Loading state and the first
        // result go to a view that is already wired up.
        setupObservers()
        loadClaimDetail()
        // Set after the load call, so the consent dialog is shown on the first upload tap of every
        // activity instance.
        hasShowDataCollectionConsentInfo = true
    }

    private fun bindHeader() {
        // The back action in the header goes through onBackPressed, so the notification-source
        // rule below also applies to it.
        binding.headerView.bind(
            getString(R.string.phoenix_claim_detail_title),
            onBackClick = { onBackPressed() },
        )
        // Shows the logged-in holder's selected given name at first; both bind paths replace it
        // with the claimant name when that name is not empty.
        binding.dependantView.bind(viewModel.localStorage.getUserHolderModel().selectedGivenName)
    }

    override fun onBackPressed() {
        // When opened from a notification, back does not pop to the previous screen. It opens the
        // claim status search screen and finishes this one, so the user lands on a fresh list.
        val sourceScreen = intent.extras?.getString("KEY_SOURCE_SCREEN")
        // Exact string match; a missing extra or any other source falls back to the default back
        // behaviour.
        if (sourceScreen == "notification_screen") {
            insurerNavigator.openSearchClaimStatusScreen(this, finishSource = true)
        } else {
            super.onBackPressed()
        }
    }

    private fun setupObservers() {
        // Current-claim path, fed by loadClaimDetail; Content also carries whether the
        // submit-reason row is shown.
        viewModel.detailUiState.observe(this) { uiState ->
            when (uiState) {
                is ClaimDetailUiState.Loading -> showProgress()
                is ClaimDetailUiState.Content -> {
                    // The content container is made visible before binding, and progress is hidden
                    // only after the bind completes.
                    binding.llClaimContent.visibility = View.VISIBLE
                    bindClaimDetail(
                        uiState.claimDetailModel,
                        uiState.isShowClaimSubmitReason
                    )
                    hideProgress()
                }

                is ClaimDetailUiState.Error -> {
                    hideProgress()
                    // The retry action comes from the state itself, so retrying repeats whichever
                    // request failed.
                    handleError(uiState.throwable, binding.root, uiState.onRetryAction)
                }
            }
        }

        // Legacy path, fed by getMigrateClaimInfo when the intent holds a parcelable legacy claim.
        viewModel.migrateClaimDetailInfo.observe(this) { uiState ->
            when (uiState) {
                is MigrateClaimDetailUiState.Loading -> showProgress()
                is MigrateClaimDetailUiState.Content -> {
                    binding.llClaimContent.visibility = View.VISIBLE
                    bindClaimDetail(uiState.claimDetailModel)
                    hideProgress()
                }

                is MigrateClaimDetailUiState.Error -> {
                    hideProgress()
                    handleError(uiState.throwable, binding.root, uiState.onRetryAction)
                }
            }
        }

        // Outcomes of delete, remark and document updates started from this screen.
        viewModel.claimChangedUiState.observe(this) { uiState ->
            when (uiState) {
                ClaimChangeUiState.Loading -> showProgress()
                is ClaimChangeUiState.DeleteResult -> {
                    hideProgress()
                    // A delete that completes but reports false is turned into an error whose
                    // retry calls deleteClaim again.
                    if(uiState.isDeleted) {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    } else {
                        handleError(
                            Throwable(getString(R.string.phoenix_claim_detail_deleted_failed_message)),
                            binding.root,
                            { viewModel.deleteClaim() }
                        )
                    }

                }
                is ClaimChangeUiState.Error -> {
                    hideProgress()
                    handleError(uiState.throwable, binding.root, uiState.onRetryAction)
                }
                // After a pending claim is updated, the screen reports RESULT_OK and closes
                // instead of reloading.
                ClaimChangeUiState.ClaimPendingUpdated -> {
                    hideProgress()
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }


        // Document observers are set up last; they do not depend on the claim states above.
        setupDocumentObservers()
    }

    private fun setupDocumentObservers() {

        // Each emission replaces the whole pending-upload list shown in the shared adapter.
        viewModel.attachmentsState.observe(this) { files ->
            pendingUploadAdapter.submitList(files)
        }

        // Answers requests made by getClaimSupportDocumentPaths from the submitted-documents list.
        viewModel.docPathsUiState.observe(this) { uiState ->
            when (uiState) {
                ClaimDocPathsUiState.Loading -> showProgress()
                is ClaimDocPathsUiState.Content -> {
                    hideProgress()
                    // A PDF request carries only the tapped document, so only the first URL is
                    // opened. Images open a viewer over every URL, starting at selectedIndex.
                    if (uiState.isPdf) {
                        openPdfFile(uiState.urls.first()) { hideProgress() }
                    } else {
                        insurerNavigator.openViewImages(
                            this,
                            uiState.urls, uiState.selectedIndex
                        )
                    }
                }

                is ClaimDocPathsUiState.Error -> {
                    // On error only the progress indicator is hidden; no message is shown to the
                    // user.
                    hideProgress()
                }
            }
        }
    }

    private fun loadClaimDetail() {
        // Without extras nothing is loaded, and the screen keeps its layout defaults.
        val extras = intent.extras ?: return
        // A legacy claim in the extras takes priority, and the UUID extra is then ignored.
        val jellyfishClaim = extras.getParcelable<JellyfishClaimModel?>("KEY_PAST_CLAIM_PARCELABLE")
        if (jellyfishClaim != null) {
            viewModel.getMigrateClaimInfo(jellyfishClaim)
            return
        }
        // A missing UUID becomes an empty string and is still passed on to the view model.
        val claimUUID = extras.getString("KEY_CLAIM_UUID").orEmpty()
        viewModel.loadClaimDetail(claimUUID)
    }


    /**
     * Binds a legacy claim. Every field comes from the parcel, the edit, delete, remark and submit
     * controls are hidden, and the assistance action and notice are always shown.
     */
    private fun bindClaimDetail(jellyfishClaim: JellyfishClaimModel) {
        binding.llClaimContent.visibility = View.VISIBLE

        if (jellyfishClaim.claimantName.isNotEmpty()) {
            binding.dependantView.bind(jellyfishClaim.claimantName)
        }

        bindClaimStatus(jellyfishClaim)

        binding.tvClaimId.text = jellyfishClaim.claimCode
        // visitDate holds only a date; appending ADD_POSTFIX_TIME gives the date-time shape that
        // the long-format converter parses, at midnight of that date.
        binding.tvVisitDate.text =
            jellyfishClaim.visitDate.plus(ADD_POSTFIX_TIME).fromLongFormatToStandardDisplay()
        binding.tvClaimType.text = jellyfishClaim.claimType.value

        val typeVal = jellyfishClaim.claimType.value
        // The discharge date is shown only for INPATIENT claims (any letter case) that have a
        // non-empty visitDateTo.
        if (typeVal.equals("INPATIENT", true) && jellyfishClaim.visitDateTo.isNotEmpty()) {
            binding.tvDischargedDate.text =
                jellyfishClaim.visitDateTo.fromNumberFormatToShortFormat()
            binding.tvDischargedDate.visibility = View.VISIBLE
            binding.tvDischargedDateText.visibility = View.VISIBLE
        } else {
            binding.tvDischargedDate.visibility = View.GONE
            binding.tvDischargedDateText.visibility = View.GONE
        }

        binding.tvHospitalClinicName.text = jellyfishClaim.providerName
        binding.tvIncurredAmount.text = jellyfishClaim.getDisplayIncurredAmount()
        // Legacy claims carry no invoice number, so the value and its label are both hidden.
        binding.tvInvoiceNumber.visibility = View.GONE
        binding.tvInvoiceNumberText.visibility = View.GONE

        binding.tvDiagnosisDescription.visibility =
            if (jellyfishClaim.diagnosis.isEmpty()) View.GONE else View.VISIBLE
        binding.tvDiagnosisDescriptionText.visibility =
            if (jellyfishClaim.diagnosis.isEmpty()) View.GONE else View.VISIBLE
        binding.tvDiagnosisDescription.text = jellyfishClaim.diagnosis

        binding.tvMemberRemarksTextTitle.visibility =
            if (jellyfishClaim.memberRemarks.isEmpty()) View.GONE else View.VISIBLE
        binding.tvMemberRemarksText.visibility =
            if (jellyfishClaim.memberRemarks.isEmpty()) View.GONE else View.VISIBLE
        binding.tvMemberRemarksText.text = jellyfishClaim.memberRemarks

        // The claim remark reuses the reason-classification views. When it is empty, those views
        // keep their current visibility.
        if (jellyfishClaim.claimRemark.isNotEmpty()) {
            binding.tvReasonClassification.visibility = View.VISIBLE
            binding.tvClaimRemarksTitle.visibility = View.VISIBLE
            binding.tvReasonClassification.text = jellyfishClaim.claimRemark
        }

        // The submitted-documents section depends only on whether eobLinks has entries.
        val hasDocs = jellyfishClaim.eobLinks.isNotEmpty()
        binding.tvSubmittedClaimDocumentsTitle.visibility = if (hasDocs) View.VISIBLE else View.GONE
        binding.rvSubmittedDocuments.visibility = if (hasDocs) View.VISIBLE else View.GONE

        // A new adapter is built on each bind. Only onLinkClick is overridden, so a tap downloads
        // the file by its UUID rather than opening a preview.
        val clickDocumentAdapter = ClaimFileUploadAdapter(object : ClaimFileUploadHandler {
            override fun onLinkClick(model: BaseStringModel) {
                val fileUuid = model.stringValue
                // The download name is the real file name held in codeValue, and desc is not
                // used.
                val fileName = model.codeValue.orEmpty()
                startDownloadFile(fileUuid, fileName, binding.root)
            }
        })

        binding.rvSubmittedDocuments.adapter = clickDocumentAdapter

        // Legacy claims cannot be changed from here, so remark and upload, submit, and edit and
        // delete are hidden, while the shared pending-upload adapter is still attached.
        binding.llUpdateMemberRemarksDocuments.visibility = View.GONE
        binding.btSubmit.visibility = View.GONE
        binding.llEditDelete.visibility = View.GONE
        binding.rvUploadingDocuments.adapter = pendingUploadAdapter
        binding.ctlAssistance.visibility = View.VISIBLE
        binding.llClaimContent.visibility = View.VISIBLE
        binding.llLegacyClaimNotice.visibility = View.VISIBLE
        // The legacy notice is formatted with the support email taken from the view model.
        binding.tvLegacyClaimNotice.text =
            getString(R.string.phoenix_claim_detail_legacy_claim_notice, viewModel.getSupportEmail())
        binding.ctlAssistance.setDebounceListener {
            callPhoneTo(viewModel.getSupportPhoneNumber())
        }
        // Each eobLinks entry is destructured into its first two components, file UUID and file
        // name, which become stringValue and codeValue for the link handler.
        clickDocumentAdapter.submitList(jellyfishClaim.eobLinks.map { (fileUUID, fileName) ->
            BaseStringModel(
                stringValue = fileUUID,
                codeValue = fileName
            )
        })
        // The other-insurer rows are always bound for legacy claims; there is no Flex exception as
        // on the current path.
        bindClaimOtherInsurer(
            claimOtherInsurer = jellyfishClaim.claimOtherInsurer,
            party = jellyfishClaim.party
        )
    }

    private fun bindClaimStatus(jellyfishClaim: JellyfishClaimModel) {
        // The raw legacy status string is mapped to a ClaimStatus that carries its display text
        // and colour attributes.
        val iClaimStatus: ClaimStatus =
            jellyfishClaimStatusEnumOf(jellyfishClaim.claimStatus)
        // On this path PANEL also counts as approved, so panel claims show the approved amount as
        // well.
        val isApprovedStatus = iClaimStatus.claimStatus == ClaimStatusEnum.APPROVED
                || iClaimStatus.claimStatus == ClaimStatusEnum.PAID
                || iClaimStatus.claimStatus == ClaimStatusEnum.PANEL

        binding.tvApprovedAmountText.visibility = if (isApprovedStatus) View.VISIBLE else View.GONE
        binding.tvApprovedAmount.visibility = if (isApprovedStatus) View.VISIBLE else View.GONE

        binding.tvApprovedAmount.text = jellyfishClaim.getDisplayApprovedAmount()
        // When the mapping falls back to DEFAULT_UNKNOWN, the raw status string is shown instead
        // of a generic label.
        binding.tvStatus.text = if (iClaimStatus.claimStatus == ClaimStatusEnum.DEFAULT_UNKNOWN) {
            jellyfishClaim.claimStatus
        } else {
            iClaimStatus.displayStatus
        }

        // bgColorId and textColorId are theme attributes, resolved against the status view's theme
        // by MaterialColors.getColor.
        binding.tvStatus.backgroundTintList = ColorStateList.valueOf(
            MaterialColors.getColor(binding.tvStatus, iClaimStatus.bgColorId)
        )
        binding.tvStatus.setTextColor(
            ColorStateList.valueOf(
                MaterialColors.getColor(binding.tvStatus, iClaimStatus.textColorId)
            )
        )
    }

    /**
     * Binds a claim fetched by UUID. Status is bound first because it sets the action areas, then
     * the fields, then the remark, document and notification lists and listeners, and the
     * other-insurer rows last.
     */
    private fun bindClaimDetail(
        actualClaimDetail: ClaimDetailModel,
        isShowClaimSubmitReason: Boolean
    ) {
        if (actualClaimDetail.memberNameClaimant.isNotEmpty()) {
            binding.dependantView.bind(actualClaimDetail.memberNameClaimant)
        }

        // A case-insensitive match of the claim type against enum names. It is null when nothing
        // matches and is used only to choose the FLEX provider label.
        val currentClaimType =
            ClaimTypeEnum.values().find { claimType ->
                claimType.name.equals(
                    actualClaimDetail.claimType,
                    ignoreCase = true
                )
            }
        bindClaimStatus(actualClaimDetail)
        binding.tvClaimId.text = actualClaimDetail.claimCode
        binding.tvVisitDate.text =
            actualClaimDetail.incurredDate.fromLongDateToShortDisplayFormat()
        // The shared pending-upload adapter is attached here too, so attachments picked on this
        // screen appear under the upload area.
        binding.rvUploadingDocuments.adapter = pendingUploadAdapter


        // The type label uses benefitTypeDisplayName first, then the matching enum's displayName,
        // then the raw claimType. For example, an empty display name with a claimType that matches
        // no enum shows the raw string.
        var claimType = actualClaimDetail.benefitTypeDisplayName
        if (claimType.isEmpty()) {
            val formClaimType =
                ClaimTypeEnum.values()
                    .find { it.name.equals(actualClaimDetail.claimType, ignoreCase = true) }
            claimType = formClaimType?.displayName.orDefault(actualClaimDetail.claimType)
        }
        binding.tvClaimType.text = claimType

        // This exact-case INPATIENT rule is overwritten by the dateOfVisitEnd check just after it,
        // so in the end only that date decides whether the discharge row is visible.
        binding.tvDischargedDateText.visibility =
            if (actualClaimDetail.claimType == "INPATIENT") View.VISIBLE else View.GONE
        binding.tvDischargedDate.visibility =
            if (actualClaimDetail.claimType == "INPATIENT") View.VISIBLE else View.GONE
        if (actualClaimDetail.dateOfVisitEnd.isNotEmpty()) {
            binding.tvDischargedDate.text =
                actualClaimDetail.dateOfVisitEnd.fromLongDateToShortDisplayFormat()
            binding.tvDischargedDate.visibility = View.VISIBLE
            binding.tvDischargedDateText.visibility = View.VISIBLE
        } else {
            binding.tvDischargedDate.visibility = View.GONE
            binding.tvDischargedDateText.visibility = View.GONE
        }
        if (actualClaimDetail.providerCompanyName.isNotEmpty()) {
            binding.tvHospitalClinicName.visibility = View.VISIBLE
            binding.tvHospitalClinicName.text = actualClaimDetail.providerCompanyName
            // Flex claims label the provider as a merchant; every other type uses the hospital or
            // clinic title.
            binding.tvHospitalClinicNameText.text =
                if (currentClaimType == ClaimTypeEnum.FLEX) {
                    getString(R.string.merchant_service_provider)
                } else {
                    getString(R.string.phoenix_claim_detail_hospital_clinic_name_title)
                }
        } else {
            binding.tvHospitalClinicNameText.visibility = View.GONE
            binding.tvHospitalClinicName.visibility = View.GONE
        }

        // An amount of exactly 0.0 counts as not entered. Otherwise 12.5 with currency code SGD is
        // shown as "12.50 SGD".
        if (actualClaimDetail.memberInputReceiptAmount == 0.0
        ) {
            binding.tvIncurredAmountText.visibility = View.GONE
            binding.tvIncurredAmount.visibility = View.GONE
        } else {
            binding.tvIncurredAmount.visibility = View.VISIBLE
            binding.tvIncurredAmount.text =
                decimalFormat.format(actualClaimDetail.memberInputReceiptAmount)
                    .plus(" ").plus(actualClaimDetail.currencyCode)
        }
        // The invoice value is shown only when a receipt number exists.
        if (actualClaimDetail.receiptNo.isNotEmpty()) {
            binding.tvInvoiceNumber.visibility = View.VISIBLE
            binding.tvInvoiceNumber.text = actualClaimDetail.receiptNo
        } else {
            binding.tvInvoiceNumberText.visibility = View.GONE
            binding.tvInvoiceNumber.visibility = View.GONE
        }

        //remarks
        actualClaimDetail.claimRemarks.findLast { claimReMarkModel ->
            claimReMarkModel.type.equals("MEMBER", true)
        }?.let { claimReMark ->
            binding.tvMemberRemarksTextTitle.visibility =
                if (claimReMark.remarks.isEmpty()) View.GONE else View.VISIBLE
            // Uses the last remark of type MEMBER (any letter case). When there is none, the
            // member-remark views keep their current state.
            binding.tvMemberRemarksText.visibility =
                if (claimReMark.remarks.isEmpty()) View.GONE else View.VISIBLE
            binding.tvMemberRemarksText.text = claimReMark.remarks
        }
        if (isShowClaimSubmitReason) {
            binding.tvClaimSubmitReasonLabel.visibility = View.VISIBLE
            binding.tvClaimSubmitReason.visibility = View.VISIBLE
            // For an OTHER reason, the free-text extraInfo is shown after "Other-"; any other
            // reason shows its value.
            binding.tvClaimSubmitReason.text =
                if (actualClaimDetail.submitReason.name.equals("OTHER", ignoreCase = true)) {
                    "Other-${actualClaimDetail.submitReason.extraInfo}"
                } else {
                    actualClaimDetail.submitReason.value
                }
        } else {
            binding.tvClaimSubmitReasonLabel.visibility = View.GONE
            binding.tvClaimSubmitReason.visibility = View.GONE
        }


        // Several diagnoses are joined into one line, for example "Fever, Cough".
        if (actualClaimDetail.diagnosis.isNotEmpty()) {
            binding.tvDiagnosisDescription.visibility = View.VISIBLE
            binding.tvDiagnosisDescription.text =
                actualClaimDetail.diagnosis.joinToString(separator = ", ") { diagnosis -> diagnosis.description }
        } else {
            binding.tvDiagnosisDescriptionText.visibility = View.GONE
            binding.tvDiagnosisDescription.visibility = View.GONE
        }
        // True only for an inpatient claim that has an admission date and is not PAID.
        val hasAdmissionDate = actualClaimDetail.shouldShowPreviousHospitalization()
        binding.tvPreviousHospitalizationText.visibility =
            if (hasAdmissionDate) View.VISIBLE else View.GONE
        binding.tvPreviousHospitalizationDate.visibility =
            if (hasAdmissionDate) View.VISIBLE else View.GONE
        // The text is set even when the row is hidden.
        binding.tvPreviousHospitalizationDate.text =
            actualClaimDetail.prevHospAdmissionDate.fromLongDateToShortDisplayFormat()

        // These helpers only ever show their sections. When a list or reason is empty they leave
        // the views as they already are.
        bindClaimRemarkPendingRejectReason(actualClaimDetail)
        bindSupportingDocs(actualClaimDetail.supportingDocs)
        bindClaimNotifications(actualClaimDetail.notifications, actualClaimDetail.uuid)
        bindListeners(actualClaimDetail)

        // Flex claims never show the other-insurer or party rows. The early return skips only the
        // final other-insurer binding.
        if (BenefitType.of(actualClaimDetail.benefitType) == BenefitType.Flex) {
            binding.tvClaimOtherInsurerLabel.visibility = View.GONE
            binding.tvClaimOtherInsurer.visibility = View.GONE
            binding.tvPartyLabel.visibility = View.GONE
            binding.tvParty.visibility = View.GONE
            return
        }
        bindClaimOtherInsurer(
            claimOtherInsurer = actualClaimDetail.claimOtherInsurer,
            party = actualClaimDetail.party
        )
    }

    /**
     * Runs on every Content emission and replaces the click listeners with ones that capture the
     * latest claim.
     */
    private fun bindListeners(actualClaimDetail: ClaimDetailModel) {
        binding.edUpdateMemberRemark.apply {
            // Typing clears any error shown on the remark field.
            doOnTextChanged { _, _, _, _ ->
                error = null
            }
        }
        onUploadClick()
        binding.btSubmit.setOnClickListener {
            val remarkText = binding.edUpdateMemberRemark.text.toString()
            // Submitting needs either some remark text or at least one pending upload. The text is
            // not trimmed, so spaces alone count as a remark.
            if (remarkText.isEmpty() && viewModel.getPendingUploadModels().isEmpty()) {
                showSnackbar(
                    ToastModel(
                        getString(R.string.phoenix_claim_detail_enter_remarks_or_upload_documents_message),
                        type = MessageTypeEnum.NEGATIVE,
                        view = binding.root
                    )
                )
                return@setOnClickListener
            }
            viewModel.updateMemberRemarkAndDocument(remarkText)
        }
        binding.btEdit.setOnClickListener {
            // The edit screen is opened through the result launcher and this screen stays open, so
            // a successful edit triggers a reload here.
            insurerNavigator.openEditClaimScreen(
                this,
                isFinishSource = false,
                claimUUID = actualClaimDetail.uuid,
                editClaimResultLauncher
            )
        }
        // Deletion runs only after the confirmation dialog.
        binding.btDelete.setOnClickListener { onDeleteClaimClick() }
        // Dials the support number from the view model; the debounce listener guards against
        // repeated taps.
        binding.ctlAssistance.setDebounceListener {
            callPhoneTo(viewModel.getSupportPhoneNumber())
        }
    }

    /**
     * The party row appears only when another insurer is involved and a party name exists. The yes
     * or no answer is always written.
     */
    private fun bindClaimOtherInsurer(claimOtherInsurer: Boolean, party: String) {
        binding.tvPartyLabel.visibility = if (claimOtherInsurer && party.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvParty.visibility = if (claimOtherInsurer && party.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvClaimOtherInsurer.text = if (claimOtherInsurer) {
            getString(R.string.common_yes)
        } else {
            getString(R.string.common_no)
        }
        // The party text is set even when its row is hidden.
        binding.tvParty.text = party
    }

    private fun onDeleteClaimClick() {
        // Only the positive button is given an action; it starts the delete, whose outcome arrives
        // through claimChangedUiState.
        showFeatureDialog(
            title = getString(R.string.common_delete),
            message = getString(R.string.phoenix_claim_detail_delete_claim_message),
            positiveText = getString(R.string.common_yes),
            positiveAction = {
                viewModel.deleteClaim()
            },
            negativeText = getString(R.string.common_no)
        )
    }

    private fun onUploadClick() {
        // Each tap passes three gates in order: the consent dialog while the flag is true, then
        // the upload limit, and only then the file chooser.
        binding.tvUploadAttachment.setOnClickListener {
            if (hasShowDataCollectionConsentInfo) {
                showDataCollectionConsentInfo()
                return@setOnClickListener
            }
            if (viewModel.isReachMaximumUploadFile) {
                showSnackbar(
                    ToastModel(
                        getString(R.string.phoenix_claim_detail_upload_limit_message),
                        type = MessageTypeEnum.NEGATIVE,
                        view = binding.root
                    )
                )
                return@setOnClickListener
            }
            openChooserDialog(binding.root)
        }
    }

    private fun bindClaimStatus(actualClaimDetail: ClaimDetailModel) {
        // A panelType of exactly "PANEL" overrides the claim's own status and maps it to PANEL.
        val iClaimStatus: ClaimStatus = if (actualClaimDetail.panelType == "PANEL") {
            ClaimStatusMapped(
                value = ClaimStatusEnum.PANEL.status,
                status = ClaimStatusEnum.PANEL,
            )
        } else {
            ClaimStatus.valueOf(actualClaimDetail.claimStatus)
        }
        // On this path only APPROVED and PAID show the approved amount; PANEL does not.
        val isApprovedStatus = iClaimStatus.claimStatus == ClaimStatusEnum.APPROVED
                || iClaimStatus.claimStatus == ClaimStatusEnum.PAID

        binding.tvApprovedAmountText.visibility = if (isApprovedStatus) View.VISIBLE else View.GONE
        binding.tvApprovedAmount.visibility = if (isApprovedStatus) View.VISIBLE else View.GONE
        // Formatted with two decimals and a fixed currency suffix, for example 150.0 becomes
        // "150.00 SGD".
        binding.tvApprovedAmount.text =
            decimalFormat.format(actualClaimDetail.totalPayableAmount).plus(" ").plus("SGD")

        // The remark-and-upload area and the submit button appear only while the claim waits on
        // the member.
        binding.llUpdateMemberRemarksDocuments.visibility =
            if (iClaimStatus.claimStatus == ClaimStatusEnum.PENDING_MEMBER) View.VISIBLE else View.GONE
        binding.btSubmit.visibility =
            if (iClaimStatus.claimStatus == ClaimStatusEnum.PENDING_MEMBER) View.VISIBLE else View.GONE
        binding.tvStatus.text = iClaimStatus.displayStatus
        binding.tvStatus.backgroundTintList = ColorStateList.valueOf(
            MaterialColors.getColor(binding.tvStatus, iClaimStatus.bgColorId)
        )
        binding.tvStatus.setTextColor(
            ColorStateList.valueOf(
                MaterialColors.getColor(binding.tvStatus, iClaimStatus.textColorId)
            )
        )
        // Only NEW claims can be edited or deleted.
        binding.llEditDelete.visibility =
            if (iClaimStatus.claimStatus == ClaimStatusEnum.NEW) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The phone assistance action appears only for LEGACY status.
        binding.ctlAssistance.visibility =
            if (iClaimStatus.claimStatus == ClaimStatusEnum.LEGACY) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The notice appears for LEGACY and PAID. PAID shows the payment date, and any other
        // status uses the legacy text with the support email.
        binding.llLegacyClaimNotice.visibility =
            if (iClaimStatus.claimStatus == ClaimStatusEnum.LEGACY
                || iClaimStatus.claimStatus == ClaimStatusEnum.PAID
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.tvLegacyClaimNotice.text =
            if (iClaimStatus.claimStatus == ClaimStatusEnum.PAID) {
                getString(
                    R.string.phoenix_claim_detail_paid_claim_notice,
                    actualClaimDetail.claimPaymentDate.fromLongFormatToStandardDisplay()
                )
            } else {
                getString(
                    R.string.phoenix_claim_detail_legacy_claim_notice,
                    viewModel.getSupportEmail()
                )
            }
    }

    private fun bindSupportingDocs(fileUploads: List<SupportingDocModel>) {
        // An empty list returns early without hiding the section, so its visibility comes from the
        // layout.
        if (fileUploads.isEmpty()) return
        binding.tvSubmittedClaimDocumentsTitle.visibility = View.VISIBLE
        binding.rvSubmittedDocuments.visibility = View.VISIBLE
        val clickDocumentAdapter = ClaimFileUploadAdapter(object : ClaimFileUploadHandler {
            override fun onFileUploadClick(claimFileUploadModel: SupportingDocModel) {
                // A document counts as a PDF when its content type is exactly application/pdf, or
                // when it ends in "pdf" in any letter case.
                val isPdf = claimFileUploadModel.contentType
                    .equals("application/pdf", ignoreCase = true)
                        || claimFileUploadModel.contentType
                    .endsWith("pdf", ignoreCase = true)

                // A PDF is requested on its own, while an image request sends every supporting
                // document with the tapped UUID, so the viewer can start on that image and move
                // through the others.
                if (isPdf) {
                    viewModel.getClaimSupportDocumentPaths(
                        docs = listOf(claimFileUploadModel),
                        selectedUUID = claimFileUploadModel.uuid,
                        isPdf = true
                    )
                } else {
                    viewModel.getClaimSupportDocumentPaths(
                        docs = fileUploads,
                        selectedUUID = claimFileUploadModel.uuid,
                        isPdf = false
                    )
                }
            }

        })
        binding.rvSubmittedDocuments.adapter = clickDocumentAdapter
        clickDocumentAdapter.submitList(fileUploads)
    }

    private fun bindClaimNotifications(
        notifications: List<ClaimNotificationModel>, claimUUID: String
    ) {
        // With no notifications, the section keeps its layout visibility.
        if (notifications.isEmpty()) return
        binding.tvNotificationsTitle.visibility = View.VISIBLE
        binding.rvNotifications.visibility = View.VISIBLE
        val notificationAdapter = ClaimNotificationAdapter(object : ClaimNotificationHandler {
            override fun onClaimNotificationClicked(claimNotification: ClaimNotificationModel) {
                // The notification screen receives the notification's emailId and this claim's
                // UUID.
                insurerNavigator.openClaimNotificationScreen(
                    this@ClaimDetailScreenActivity,
                    claimNotification.emailId,
                    claimUUID
                )
            }
        })
        binding.rvNotifications.adapter = notificationAdapter
        notificationAdapter.submitList(notifications)
    }

    private fun bindClaimRemarkPendingRejectReason(actualClaimDetail: ClaimDetailModel) {
        // The first remark of type CLAIM is shown, and the row is hidden when there is none.
        val claimRemarkModel =
            actualClaimDetail.claimRemarks.find { it.type.equals("CLAIM", true) }
        binding.tvClaimRemarks.visibility = if (claimRemarkModel != null) View.VISIBLE else View.GONE
        binding.tvClaimRemarks.text = claimRemarkModel?.remarks.orEmpty()

        // A rejectReasonId of -1 means a manually entered reason; any other id uses the reason
        // classification text.
        val reasonClassification = when {
            actualClaimDetail.rejectReasonId == -1 -> actualClaimDetail.rejectManualReason
            actualClaimDetail.rejectReasonId != -1 -> actualClaimDetail.rejectReasonClassification
            else -> emptyString()
        }

        // The reason is shown only when the numeric status code equals
        // CLAIM_STATUS_CODE_PENDING_MEMBER and the text is not empty. Otherwise these views are
        // left unchanged.
        if (CLAIM_STATUS_CODE_PENDING_MEMBER == actualClaimDetail.claimStatusCode
            && reasonClassification.isNotEmpty()
        ) {
            binding.tvClaimRemarksTitle.visibility = View.VISIBLE
            binding.tvReasonClassification.visibility = View.VISIBLE
            binding.tvReasonClassification.text = reasonClassification
        }
    }

    private fun ClaimDetailModel.shouldShowPreviousHospitalization(): Boolean {
        // Example: an inpatient claim with an admission date and status "paid" returns false, so
        // the previous-hospitalization row stays hidden.
        return prevHospAdmissionDate.isNotEmpty() && claimType.equals(
            "INPATIENT",
            ignoreCase = true
        ) && !claimStatus.equals("PAID", ignoreCase = true)
    }


    /**
     * Order matters in onPositiveListener. The flag is cleared before performClick re-enters the upload
     * listener; if it were still true, the listener would show this dialog again instead of
     * reaching the limit check and the chooser. Following the link out instead keeps the flag
     * true, so consent is asked again next time.
     */
    private fun showDataCollectionConsentInfo() {
        // onLinkListener is passed as the last argument, and its lazy initializer runs the first
        // time this dialog is shown.
        ViewUtils.showDataCollectionConsentInfo(
            activity = this,
            colorTextLink = getColorFromAttr(R.attr.colorPrimary),
            onPositiveListener = {
                hasShowDataCollectionConsentInfo = false
                binding.tvUploadAttachment.performClick()
            },
            onNegativeListener = {
                hasShowDataCollectionConsentInfo = true
            },
            onLinkListener
        )
    }

    companion object {
        /**
         * Compared with ClaimDetailModel.claimStatusCode, a numeric code separate from the string
         * claimStatus.
         */
        const val CLAIM_STATUS_CODE_PENDING_MEMBER = 3
        /**
         * "0.00" always prints two fraction digits and at least one integer digit, without
         * grouping, so 1234.5 becomes "1234.50". The decimal separator follows the default locale.
         */
        private val decimalFormat = DecimalFormat("0.00")
        /**
         * Appended to date-only strings so the long-format date parser accepts them as midnight of
         * that date.
         */
        const val ADD_POSTFIX_TIME = "T00:00:00"
    }
}
