/*
 * Shows one claim's details and lets the member add remarks and attachments to it, or edit or
 * delete it, depending on its status. onCreate builds the binding, restores any pending camera
 * file path, subscribes to the view model's uiState and asks the view model to load the claim
 * named by the intent extras. Each ClaimDetailSuccess state fills the layout through the bind
 * helpers below, where the benefit's form config decides which optional rows appear, and then
 * rewires the listeners. Attachments from the gallery, the camera or a PDF pick are handed to the
 * view model, which keeps the pending list, and OnPendingFileSuccess redraws that list. Edit,
 * delete and submit results close the screen with RESULT_OK, or reload it, so the caller can
 * refresh.
 */
package com.welvizo.feature.claim

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.welvizo.feature.claim.adapter.ClaimFileUploadAdapter
import com.welvizo.feature.claim.adapter.ClaimNotificationAdapter
import com.welvizo.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.welvizo.feature.claim.adapter.listener.ClaimNotificationHandler
import com.welvizo.feature.claim.databinding.ActivityClaimDetailScreenBinding
import com.welvizo.feature.claim.model.ClaimStatusEnum
import com.welvizo.feature.claim.model.claimStatusEnumValueOf
import com.welvizo.feature.claim.viewmodel.ClaimDetailViewModel
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus
import com.welvizo.insurer.sdk.claim.domain.model.BenefitClaimFormConfigModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimNotificationModel
import com.welvizo.lib.core.model.ImageModel
import com.welvizo.lib.core.model.PendingUploadModel
import com.welvizo.lib.core.ui.AttachmentType
import com.welvizo.lib.core.ui.showAttachmentChooserDialog
import com.welvizo.lib.core.ui.showInfoDialog
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.fromLongDateToShortDisplayFormat
import com.welvizo.lib.core.utils.getRandomString
import com.welvizo.lib.core.utils.hasPermission
import com.welvizo.lib.core.utils.openPdfFile
import com.welvizo.lib.core.utils.orDefault
import com.welvizo.lib.navigation.model.NextDestinationEnum
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.android.core.SentryLogcatAdapter
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.DecimalFormat

/**
 * Hilt injects this activity's dependencies, and the view model below is obtained through the
 * default view model factory.
 */
@AndroidEntryPoint
class ClaimDetailScreenActivity : Hilt_ClaimDetailScreenActivity() {

    /**
     * Internal so that other code in this module can reach it. It holds the pending upload list
     * and the upload limits that this screen reads back.
     */
    internal val claimDetailViewModel: ClaimDetailViewModel by viewModels()

    /**
     * Adapter for files picked on this screen but not yet sent. It is created on first use and
     * attached in bindClaimDetail. Its list always comes from
     * claimDetailViewModel.getPendingUploadModels().
     */
    private val pendingUploadAdapter: ClaimFileUploadAdapter by lazy {
        ClaimFileUploadAdapter(object : ClaimFileUploadHandler {
            // Tapping a pending file does nothing. Only already submitted files, in
            // bindFileUploads, react to taps.
            override fun onFileUploadClick(model: ClaimFileUploadModel) = Unit

            // Deleting only removes the model from the view model. The list is redrawn when the
            // view model next reports OnPendingFileSuccess.
            override fun onPendingUploadModelDelete(model: PendingUploadModel) {
                claimDetailViewModel.removePendingUploadModel(model)
            }
        })
    }

    /**
     * Absolute path of the file the camera was told to write into. It is saved in
     * onSaveInstanceState and read back in onCreate, so it survives the activity being recreated
     * while the camera app is in front. launchCamera clears it when the launch fails.
     */
    internal var currentPhotoPath: String? = null

    /**
     * bindListeners runs on every successful load. This flag makes sure the remark length watcher
     * is attached to the EditText only once, so watchers do not pile up after reloads.
     */
    private var isRemarkLengthWatcherAdded = false

    /**
     * TakePicture writes into the Uri passed at launch and reports only whether an image was
     * saved. The photo itself has to be read back from currentPhotoPath.
     */
    private val cameraResultLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
        if (isSaved) {
            // A cancelled or failed capture does nothing here, and any empty file created by
            // launchCamera stays where it is.
            doOnCoroutinesOnMainThread(delayAction = DecodeCapturedPhotoAction(this))
        }
    }

    /**
     * Handles the document chosen through the ACTION_GET_CONTENT intent built in onUploadClick. A
     * result without data, or with a Uri that does not use the content scheme, is silently
     * ignored.
     */
    internal val pdfResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.data?.let { uri ->
            if (uri.toString().startsWith("content://")) {
                var cursor: Cursor? = null
                try {
                    // The cursor is used only to read the file's display name. If the query
                    // returns null or no rows, nothing is attached and no message is shown.
                    cursor = contentResolver.query(uri, null, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        val bytesArrayOutputStream = ByteArrayOutputStream()
                        var bytesRead: Int
                        val buffer = ByteArray(16 * 704)
                        // Copies the whole stream into memory, because the content is sent on as a
                        // Base64 string rather than as a file.
                        contentResolver?.openInputStream(uri).use { inputStreamRead ->
                            while (inputStreamRead!!.read(buffer).also { bytesRead = it } != -1 && bytesArrayOutputStream.size() / 1024 <= 2000) {
                                bytesArrayOutputStream.write(buffer, 0, bytesRead)
                            }
                        }
                        // The byte count is taken from what was actually read. Since reading stops
                        // just past the limit, an oversized file yields a partial array that still
                        // fails the check below.
                        val bytesFile = bytesArrayOutputStream.toByteArray()
                        // NO_WRAP puts the whole encoding on a single line with no line breaks.
                        // The encoding is done before the size check, so it is thrown away when
                        // the file is too large.
                        val pdfBase64 = Base64.encodeToString(bytesFile, Base64.NO_WRAP)
                        // Integer division gives whole KiB, rounded down. For example, 2,048,000
                        // bytes is 2000 and is accepted, while 2,049,024 bytes is 2001 and is
                        // rejected. Reading stops once the file passes the limit.
                        val file = ((bytesFile.size) / (1024))
                        if (file > 2000) {
                            showAlertDialog(
                                getString(R.string.claim_detail_file_exceed_2mb),
                                getString(R.string.common_ok),
                            )
                            return@registerForActivityResult
                        }
                        // Throws if the provider has no DISPLAY_NAME column, since getColumnIndex
                        // then returns -1. The catch block below handles that.
                        val fileOriginalName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        // The stored name is 9 random characters, a dash and the original name,
                        // for example "<9 chars>-report.pdf". Picking the same file twice
                        // therefore gives two different names.
                        claimDetailViewModel.addPendingPdfFile(pdfBase64, getRandomString(9) + "-" + fileOriginalName)
                    }
                } catch (e: Exception) {
                    // Any failure while querying, reading or encoding is logged and reported with
                    // a toast, and no file is added.
                    SentryLogcatAdapter.e("Error", e.toString())
                    showToast("Unable to attach the selected file")
                } finally {
                    cursor?.let { it.close() }
                }

            }
        }
    }

    // result Launcher
    internal val photoResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.data?.let {
                // Result from the photo chooser screen. The selected images arrive as a parcelable
                // list under this key, and a missing list adds nothing.
                val selectedPhotos = it.getParcelableArrayListExtra<ImageModel>(
                    "KEY_SELECTED_IMAGES"
                )
                // Here `this` is the activity, because the enclosing let names its value `it`.
                selectedPhotos?.let { photos ->
                    claimDetailViewModel.addPendingUploadDocuments(photos, this)
                }
            }
        }

    /**
     * Result from the edit claim screen. Any result other than RESULT_OK leaves this screen
     * unchanged.
     */
    private val editClaimResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A missing flag or missing extras counts as false.
                val isClaimTypeChanged =
                    it.data?.extras?.getBoolean("KEY_CLAIM_TYPE_CHANGED", false) == true
                if (isClaimTypeChanged) {
                    // When the claim type changed, this screen is closed, and the caller learns
                    // through RESULT_OK that the claim changed.
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } else {
                    // When the type did not change, the claim is reloaded in place, and RESULT_OK
                    // is still set so the caller refreshes when this screen closes later.
                    loadClaimDetail()
                    setResult(Activity.RESULT_OK, Intent())
                }
            }
        }

    internal lateinit var binding: ActivityClaimDetailScreenBinding


    /**
     * The binding has to exist before bindHeader and the observers run, since both read views from
     * it. Observers are set up before loading so the first InProgress state is not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClaimDetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null on a fresh start. After recreation it is the path of the camera file that may still
        // be waiting for its result.
        currentPhotoPath = savedInstanceState?.getString(KEY_CURRENT_PHOTO_PATH)

        bindHeader()
        setupObservers()

        loadClaimDetail()
    }

    /**
     * Saves the camera file path so the capture result can still be decoded after the activity is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CURRENT_PHOTO_PATH, currentPhotoPath)
    }

    /**
     * System back and the header's back arrow both go through checkToFinish, so they behave the
     * same.
     */
    override fun onBackPressed() {
        checkToFinish()
    }

    /**
     * Reads where to go next from the NEXT_NAVIGATE_DESTINATION extra, which falls back to
     * "DEFAULT" when absent. That name is matched against the NextDestinationEnum constants,
     * ignoring case. CLAIM_LIST opens the claim status search screen and closes this one, and any
     * other matched constant simply finishes. If no constant matches, neither branch runs.
     */
    private fun checkToFinish() {
        val nextDestination = intent.extras?.getString("NEXT_NAVIGATE_DESTINATION")
            .orDefault("DEFAULT")
        NextDestinationEnum.values().find {
            it.name.equals(nextDestination, true)
        }?.let {
            when(it) {
                NextDestinationEnum.CLAIM_LIST -> {
                    navigator.openSearchClaimStatusScreen(this@ClaimDetailScreenActivity, isFinishSource = true)
                }
                else -> {
                    finish()
                }
            }
        }
    }

    /**
     * Sets the header title and back action, and shows the dependant name from the use case until
     * bindClaimDetail can replace it with the claimant's name.
     */
    private fun bindHeader() {
        binding.headerView.bind(
            title = getString(R.string.claim_detail_title),
            onBackClick = {
                checkToFinish()
            },
        )

        binding.dependantView.bind(claimDetailViewModel.dependantUseCase.getDependentName())
    }

    /**
     * Maps each uiState from the view model to UI work. Every state except InProgress hides the
     * progress indicator, apart from OnPendingFileSuccess, which hides it only when
     * shouldHideProgress is set. States not listed are ignored.
     */
    private fun setupObservers() {
        claimDetailViewModel.uiState.observe(this) {
            when (it) {
                AdeptClaimDetailStatus.InProgress -> {
                    showProgress(true)
                }
                is AdeptClaimDetailStatus.ClaimDetailSuccess -> {
                    hideProgress()
                    bindClaimDetail(
                        claimDetail = it.claimDetailModel,
                        config = it.claimFormConfigModel,
                    )
                    bindClaimNotifications(it.claimNotifications)
                    binding.llClaimContent.visibility = View.VISIBLE
                }
                is AdeptClaimDetailStatus.OnPendingFileSuccess -> {
                    if (it.shouldHideProgress) hideProgress()
                    bindPendingUploadDocument()
                }
                is AdeptClaimDetailStatus.OnUpdateMemberRemarkSuccess -> {
                    hideProgress()
                    showInfoDialog(it.message, getString(R.string.common_ok), false) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is AdeptClaimDetailStatus.OnDeleteClaimSuccess -> {
                    hideProgress()
                    showInfoDialog(it.message, getString(R.string.common_ok), false) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is AdeptClaimDetailStatus.ClaimDetailError -> {
                    hideProgress()
                    handleError(it.throwable)
                }
                else -> {
                    // Do Nothing
                }
            }
        }
    }

    /**
     * Runs only when doOnConnectionAvailable lets it. Nothing is requested when the intent carries
     * no extras.
     */
    private fun loadClaimDetail() {
        doOnConnectionAvailable {
            intent.extras?.let { bundle ->
                claimDetailViewModel.loadClaimDetail(
                    claimId = bundle.getInt("KEY_CLAIM_ID").orDefault(-1),
                    isInpatient = bundle.getBoolean("KEY_CLAIM_IS_INPATIENT").orDefault(false),
                )
            }
        }
    }

    /**
     * Runs for every ClaimDetailSuccess, so also after the reload that follows an edit. The order
     * matters in one place: bindClaimRemarks relies on bindPendingRejectReason having already set
     * the reason view's visibility.
     */
    private fun bindClaimDetail(claimDetail: ClaimDetailModel, config: BenefitClaimFormConfigModel) {
        if (claimDetail.claimantName.isNotEmpty()) {
            // An empty claimant name keeps the dependant name set in bindHeader.
            binding.dependantView.bind(claimDetail.claimantName)
        }
        binding.tvClaimId.text = claimDetail.claimCode
        binding.tvVisitDate.text = claimDetail.incurredDate
        // The pending adapter is attached here, once the content exists, rather than in onCreate.
        binding.rvUploadingDocuments.adapter = pendingUploadAdapter
        binClaimType(claimDetail)
        bindClaimStatus(claimDetail)
        bindClaimableItem(claimDetail)

        bindMemberRemarks(config, claimDetail)
        bindDischargedDate(config, claimDetail)
        bindAdmissionDate(config, claimDetail)
        bindLogReference(claimDetail, config)
        bindHospitalClinic(claimDetail, config)

        bindIncurredAmount(claimDetail, config)
        bindReceiptNo(claimDetail, config)

        bindDiagnosisDesc(claimDetail, config)
        bindPreviousHospital(claimDetail, config)
        bindSpecialistClaim(claimDetail, config)

        bindFileUploads(claimDetail.claimFileUploads)
        bindClaimRemarks(claimDetail)
        bindPendingUploadDocument()
        bindClaimOtherInsurer(claimDetail.claimOtherInsurer, claimDetail.party)
        // Rewired on every load. setOnClickListener replaces any earlier listener, and the text
        // watcher is guarded by isRemarkLengthWatcherAdded.
        bindListeners()
    }

    private fun bindListeners() {
        binding.edUpdateMemberRemark.apply {
            // Without this flag, every reload would add one more ClaimRemarkLengthWatcher to the
            // same EditText.
            if (!isRemarkLengthWatcherAdded) {
                addTextChangedListener(ClaimRemarkLengthWatcher(this, this@ClaimDetailScreenActivity))
                isRemarkLengthWatcherAdded = true
            }
        }
        onUploadClick()
        // Submitting needs a remark, a pending attachment, or both. With neither, an alert is
        // shown and nothing is sent.
        binding.btSubmit.setOnClickListener {
            val memberRemark = binding.edUpdateMemberRemark.text.toString()
            if (memberRemark.isEmpty() && claimDetailViewModel.getPendingUploadModels().isEmpty()) {
                showAlertDialog(
                    message = getString(R.string.claim_detail_enter_remarks_or_upload_documents_message),
                    ctaText = getString(R.string.common_cancel)
                )
            } else {
                claimDetailViewModel.updateMemberRemarkAndDocument(memberRemark)
            }
        }
        // Passes the shown claim code and the same id and inpatient flag this screen was opened
        // with. Its result arrives in editClaimResultLauncher.
        binding.btEdit.setOnClickListener {
            val params = mutableMapOf<String, Any>(
                "KEY_CLAIM_CODE" to binding.tvClaimId.text.toString(),
            )
            // Without extras, only the claim code is passed on.
            intent.extras?.let { bundle ->
                params["KEY_CLAIM_ID"] = bundle.getInt("KEY_CLAIM_ID").orDefault(-1)
                params["KEY_CLAIM_IS_INPATIENT"] = bundle.getBoolean("KEY_CLAIM_IS_INPATIENT").orDefault(false)
            }
            navigator.openEditClaimScreen(
                sourceScreen = this@ClaimDetailScreenActivity,
                extraMap = params,
                isFinishSource = false,
                resultLauncher = editClaimResultLauncher
            )
        }
        // The delete button sits in llEditDelete, which bindClaimStatus shows only for NEW and
        // NEW_M claims.
        binding.btDelete.setOnClickListener {
            onDeleteClaimClick()
        }
    }

    private fun onDeleteClaimClick() {
        // Deletion starts only after the user confirms, and only through doOnConnectionAvailable.
        // The outcome comes back as OnDeleteClaimSuccess or ClaimDetailError.
        showWarningDialog(
            message = getString(R.string.claim_detail_delete_claim_message),
            isCancelable = true,
            icon = getString(R.string.ic_delete_sign),
            title = getString(R.string.common_delete),
            positiveButton = getString(R.string.common_yes),
            negativeButton = getString(R.string.common_no),
            onPositiveButtonClick = {
                doOnConnectionAvailable(DeleteClaimConfirmAction(this))
            },
        )
    }

    /**
     * The limit is checked before the chooser opens, so no attachment kind can be picked once the
     * view model reports the maximum.
     */
    private fun onUploadClick() {
        binding.tvUploadAttachment.setOnClickListener {
            //Check whether is reach the limit to upload the file
            if (claimDetailViewModel.isReachMaximumUploadFile) {
                showAlertDialog(
                    message = getString(R.string.claim_detail_max_attachment_reached_message),
                    ctaText = getString(R.string.common_ok)
                )
                return@setOnClickListener
            }

            // Each option leads to a different launcher: photos to photoResultLauncher, camera to
            // cameraResultLauncher after the permission check, and PDF to pdfResultLauncher.
            showAttachmentChooserDialog { option ->
                when (option) {
                    AttachmentType.PHOTO -> {
                        // The app's photo picker, limited to what the claim can still take.
                        navigator.openDocumentChooserScreen(
                            this@ClaimDetailScreenActivity,
                            claimDetailViewModel.documentSelectableLimit,
                            false,
                            photoResultLauncher
                        )
                    }
                    AttachmentType.CAMERA -> {
                        checkCameraToLaunch()
                    }
                    // Asks the system for a single openable PDF. The real 2000 KiB limit is
                    // enforced in pdfResultLauncher after reading, whatever the picker does with
                    // the size extra.
                    AttachmentType.PDF -> {
                        val maxFileSize = 2000 * 1024 * 1024
                        val mimeTypes by lazy {
                            arrayOf("application/pdf")
                        }
                        val pdfIntent = Intent(Intent.ACTION_GET_CONTENT)
                        pdfIntent.type = "application/pdf"
                        pdfIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                        // CATEGORY_OPENABLE limits results to documents that openInputStream can
                        // read, which pdfResultLauncher depends on.
                        pdfIntent.addCategory(Intent.CATEGORY_OPENABLE)
                        pdfIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, maxFileSize)
                        pdfResultLauncher.launch(pdfIntent)
                    }
                }
            }
        }
    }

    /**
     * Launches the camera at once when CAMERA is already granted. Otherwise it asks first and
     * launches only if the user grants it, while a denial does nothing.
     */
    internal fun checkCameraToLaunch() {
        val cameraPermission = android.Manifest.permission.CAMERA
        val havePermission = hasPermission(cameraPermission)
        if (!havePermission) {
            // Registering through activityResultRegistry with a fixed key and no lifecycle owner
            // is allowed after the activity has started, unlike registerForActivityResult.
            // Registering again under the same key replaces the earlier callback.
            activityResultRegistry.register(
                CAMERA_PERMISSION_KEY,
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (isGranted) {
                    launchCamera()
                }
            }.launch(cameraPermission)
        } else {
            launchCamera()
        }
    }

    /**
     * Creates the target file through the view model, stores its path, and hands the camera a
     * FileProvider Uri for it. The camera app writes the picture into that file.
     */
    private fun launchCamera() {
        // The file name is "IMG_", today's display date, "_", 9 random characters and ".jpg".
        val photoFile: File = claimDetailViewModel.createImageFile(
            this,
            "IMG_" + LocalDateUtils.todayDisplay + "_" + getRandomString(9) + ".jpg"
        )
        // The path is stored before launching, so that the result callback and onSaveInstanceState
        // both have it.
        currentPhotoPath = photoFile.absolutePath

        try {
            // The authority must match the FileProvider declared for this app, i.e. packageName +
            // ".fileprovider". Otherwise getUriForFile throws and the catch below handles it.
            cameraResultLauncher.launch(
                FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".fileprovider",
                    photoFile
                )
            )
        } catch (e: Exception) {
            // A camera that cannot be launched is logged and its empty file removed
            SentryLogcatAdapter.e("Error", e.toString())
            photoFile.delete()
            currentPhotoPath = null
        }
    }

    /**
     * Shows the claim tag, falling back to the benefit description. For example, an empty tag with
     * the description "Dental" shows "Dental". The row is hidden when both are empty.
     */
    private fun binClaimType(claimDetail: ClaimDetailModel) {
        val claimType = claimDetail.submitClaimTag.ifEmpty {
            claimDetail.submitClaimBenefitDescription
        }
        binding.tvClaimType.text = claimType
        if (claimType.isEmpty()) {
            binding.tvClaimType.visibility = View.GONE
        } else {
            binding.tvClaimType.visibility = View.VISIBLE
        }
    }

    /**
     * Shown only for V2 claims with a benefit description. Otherwise the views keep their layout
     * visibility.
     */
    private fun bindClaimableItem(claimDetail: ClaimDetailModel) {
        if (claimDetail.submitClaimBenefitDescription.isNotEmpty() && claimDetail.isClaimV2) {
            binding.tvClaimableItemTitle.visibility = View.VISIBLE
            binding.tvClaimableItem.visibility = View.VISIBLE
            binding.tvClaimableItem.text = claimDetail.submitClaimBenefitDescription
        }
    }

    /**
     * Every optional row below works the same way: the config flag must be on and, for most rows,
     * the claim value must be non-empty. The config label replaces the layout's label only when it
     * is non-empty.
     */
    private fun bindAdmissionDate(config: BenefitClaimFormConfigModel, claimDetail: ClaimDetailModel) {
        if (config.admissionDate && claimDetail.admissionDate.isNotEmpty()) {
            binding.tvAdmissionDateText.visibility = View.VISIBLE
            if (config.admissionDateText.isNotEmpty()) {
                binding.tvAdmissionDateText.text = config.admissionDateText
            }
            binding.tvAdmissionDate.visibility = View.VISIBLE
            binding.tvAdmissionDate.text = claimDetail.admissionDate.fromLongDateToShortDisplayFormat()
        }
    }

    /**
     * The discharge row follows the admissionPeriod flag and reads visitDateTo.
     */
    private fun bindDischargedDate(config: BenefitClaimFormConfigModel, claimDetail: ClaimDetailModel) {
        if (config.admissionPeriod && claimDetail.visitDateTo.isNotEmpty()) {
            binding.tvDischargedDateText.visibility = View.VISIBLE
            if (config.admissionPeriodText.isNotEmpty()) {
                binding.tvDischargedDateText.text = config.admissionPeriodText
            }
            binding.tvDischargedDate.visibility = View.VISIBLE
            binding.tvDischargedDate.text = claimDetail.visitDateTo.fromLongDateToShortDisplayFormat()
        }
    }

    /**
     * Compares the assessment status with PENDING_ON_MEMBER, ignoring case.
     */
    private fun ClaimDetailModel.isPendingOnMember(): Boolean {
        return this.claimAssessmentStatus.equals(PENDING_ON_MEMBER, true)
    }

    private fun bindMemberRemarks(config: BenefitClaimFormConfigModel, claimDetail: ClaimDetailModel) {
        if (config.memberRemarks && claimDetail.memberRemarks.isNotEmpty()) {
            binding.tvMemberRemarksTextTitle.visibility = View.VISIBLE
            if (config.memberRemarksText.isNotEmpty()) {
                binding.tvMemberRemarksTextTitle.text = config.memberRemarksText
            }
            binding.tvMemberRemarksText.visibility = View.VISIBLE
            binding.tvMemberRemarksText.text = claimDetail.memberRemarks
        }
    }

    /**
     * Sets the status label, its colours, and which actions are offered. Two checks are needed to
     * show the remark and document section: a PENDING claimStatus and an assessment status of
     * pending on member.
     */
    private fun bindClaimStatus(claimDetail: ClaimDetailModel) {
        //Edit, delete button
        val claimStatusEnum = claimStatusEnumValueOf(claimDetail.claimStatus)

        // Detect Pending On Member so update member remarks and documents
        if (claimStatusEnum == ClaimStatusEnum.PENDING && claimDetail.isPendingOnMember()) {
            binding.llUpdateMemberRemarksDocuments.visibility = View.VISIBLE
            binding.btSubmit.visibility = View.VISIBLE
        }

        // APPROVED and PAID also show the paid amount. NEW and NEW_M show the SUBMITTED label in
        // place of the server status and reveal edit and delete.
        when (claimStatusEnum) {
            ClaimStatusEnum.APPROVED, ClaimStatusEnum.PAID -> {
                binding.tvStatus.text = claimDetail.visibleClaimStatus
                binding.tvApprovedAmountText.visibility = View.VISIBLE
                binding.tvApprovedAmount.visibility = View.VISIBLE
                binding.tvApprovedAmount.text = claimDetail.getDisplayPaidAmount()
            }
            ClaimStatusEnum.NEW, ClaimStatusEnum.NEW_M -> {
                binding.tvStatus.text = ClaimStatusEnum.SUBMITTED.status
                binding.llEditDelete.visibility = View.VISIBLE
            }
            else -> {
                binding.tvStatus.text = claimDetail.visibleClaimStatus
            }
        }

        // The colours come from visibleClaimStatus, not from the label text. So a NEW claim
        // labelled SUBMITTED is still coloured by its visible status.
        val claimViewStatusEnum = claimStatusEnumValueOf(claimDetail.visibleClaimStatus)
        binding.tvStatus.run {
            backgroundTintList = ContextCompat.getColorStateList(context, claimViewStatusEnum.bgColorId)
            setTextColor(ContextCompat.getColorStateList(context, claimViewStatusEnum.textColorId))
        }
    }

    private fun bindLogReference(claimDetail: ClaimDetailModel, config: BenefitClaimFormConfigModel) {
        if (config.logReference && claimDetail.requestLOGReferenceNumber.isNotEmpty()) {
            binding.tvLogReferenceText.visibility = View.VISIBLE
            if (config.logReferenceText.isNotEmpty()) {
                binding.tvLogReferenceText.text = config.logReferenceText
            }
            binding.tvLogReference.visibility = View.VISIBLE
            binding.tvLogReference.text = claimDetail.requestLOGReferenceNumber
        }
    }

    private fun bindHospitalClinic(claimDetail: ClaimDetailModel, config: BenefitClaimFormConfigModel) {
        if (config.hospitalOrClinicCode && claimDetail.serviceProviderName.isNotEmpty()) {
            binding.tvHospitalClinicNameText.visibility = View.VISIBLE
            if (config.hospitalOrClinicCodeText.isNotEmpty()) {
                binding.tvHospitalClinicNameText.text = config.hospitalOrClinicCodeText
            }
            binding.tvHospitalClinicName.visibility = View.VISIBLE
            binding.tvHospitalClinicName.text = claimDetail.serviceProviderName
        }
    }

    /**
     * Unlike most rows, this one depends only on the config flag, so a zero amount is still shown.
     */
    private fun bindIncurredAmount(claimDetail: ClaimDetailModel, config: BenefitClaimFormConfigModel) {
        if (config.incurredAmount) {
            binding.tvIncurredAmountText.visibility = View.VISIBLE
            if (config.incurredAmountText.isNotEmpty()) {
                binding.tvIncurredAmountText.text = config.incurredAmountText
            }
            binding.tvIncurredAmount.visibility = View.VISIBLE
            binding.tvIncurredAmount.text = claimDetail.getDisplayIncurredAmount()
        }
    }

    private fun bindReceiptNo(claimDetail: ClaimDetailModel, config: BenefitClaimFormConfigModel) {
        if (config.receiptNo && claimDetail.receiptNumber.isNotEmpty()) {
            binding.tvInvoiceNumberText.visibility = View.VISIBLE
            if (config.receiptNoText.isNotEmpty()) {
                binding.tvInvoiceNumberText.text = config.receiptNoText
            }
            binding.tvInvoiceNumber.visibility = View.VISIBLE
            binding.tvInvoiceNumber.text = claimDetail.receiptNumber
        }
    }

    private fun bindDiagnosisDesc(claimDetail: ClaimDetailModel, config: BenefitClaimFormConfigModel) {
        if (config.diagnosisDescription && claimDetail.diagnosisDescription.isNotEmpty()) {
            binding.tvDiagnosisDescriptionText.visibility = View.VISIBLE
            if (config.diagnosisDescriptionText.isNotEmpty()) {
                binding.tvDiagnosisDescriptionText.text = config.diagnosisDescriptionText
            }
            binding.tvDiagnosisDescription.visibility = View.VISIBLE
            binding.tvDiagnosisDescription.text = claimDetail.diagnosisDescription
        }
    }

    /**
     * Shown whenever the config flag is on, even if the claim's previous admission date is empty.
     */
    private fun bindPreviousHospital(claimDetail: ClaimDetailModel, config: BenefitClaimFormConfigModel) {
        if (config.isPreviousHospitalisation) {
            binding.tvPreviousHospitalizationText.visibility = View.VISIBLE
            if (config.isPreviousHospitalisationText.isNotEmpty()) {
                binding.tvPreviousHospitalizationText.text = config.isPreviousHospitalisationText
            }
            binding.tvPreviousHospitalizationDate.visibility = View.VISIBLE
            binding.tvPreviousHospitalizationDate.text =
                claimDetail.prevHospitalisationAdmissionDate.fromLongDateToShortDisplayFormat()
        }
    }

    /**
     * The radio buttons mirror isClaimRelatedToPrevHospitalisation: Yes when true, No otherwise.
     * Both are set explicitly so a reload cannot leave both checked.
     */
    private fun bindSpecialistClaim(claimDetail: ClaimDetailModel, config: BenefitClaimFormConfigModel) {
        if (config.specialistClaim) {
            binding.tvHaveReferralLetterText.visibility = View.VISIBLE
            if (config.specialistClaimText.isNotEmpty()) {
                binding.tvHaveReferralLetterText.text = config.specialistClaimText
            }
            binding.rgHaveReferralLetter.visibility = View.VISIBLE
            if (claimDetail.isClaimRelatedToPrevHospitalisation) {
                binding.rbHaveReferralLetterYes.isChecked = true
                binding.rbHaveReferralLetterNo.isChecked = false
            } else {
                binding.rbHaveReferralLetterYes.isChecked = false
                binding.rbHaveReferralLetterNo.isChecked = true
            }
        }
    }

    /**
     * A new adapter is created on each load, and its click handler captures this load's list. An
     * empty list leaves the section at its layout visibility.
     */
    private fun bindFileUploads(fileUploads: List<ClaimFileUploadModel>) {
        if (fileUploads.isNotEmpty()) {
            binding.tvSubmittedClaimDocumentsTitle.visibility = View.VISIBLE
            binding.rvSubmittedDocuments.visibility = View.VISIBLE
            val fileAdapter = ClaimFileUploadAdapter(object : ClaimFileUploadHandler {
                override fun onFileUploadClick(model: ClaimFileUploadModel) {
                    // PDFs are recognised by name only, ignoring case. openPdfFile receives a
                    // callback that hides the progress indicator.
                    if (model.originalFileName.endsWith(".pdf", true)) {
                        openPdfFile(model.relativePath) {
                            hideProgress()
                        }
                    } else {
                        // The image viewer gets only the non-PDF files. For example, with a.jpg,
                        // b.pdf and c.png, tapping c.png opens [a.jpg, c.png] at index 1.
                        val fileUrls = fileUploads
                            .filterNot { fileUpload ->
                                fileUpload.originalFileName.endsWith(".pdf", true)
                            }.map { fileUpload ->
                                fileUpload.relativePath
                            }
                        // indexOf returns the first match, so duplicate paths always open at the
                        // first copy.
                        val initialIndex = fileUrls.indexOf(model.relativePath)

                        navigator.openViewImages(this@ClaimDetailScreenActivity, fileUrls, initialIndex)
                    }
                }
            })
            binding.rvSubmittedDocuments.adapter = fileAdapter
            fileAdapter.submitList(fileUploads)
        }

    }

    /**
     * Tapping a notification opens its detail by emailId. An empty list leaves the section hidden.
     */
    private fun bindClaimNotifications(notifications: List<ClaimNotificationModel>) {
        if (notifications.isNotEmpty()) {
            binding.tvNotificationsTitle.visibility = View.VISIBLE
            binding.rvNotifications.visibility = View.VISIBLE
            val notificationAdapter = ClaimNotificationAdapter(object : ClaimNotificationHandler {
                override fun onClaimNotificationClicked(model: ClaimNotificationModel) {
                    navigator.openClaimNotificationScreen(this@ClaimDetailScreenActivity, model.emailId)
                }
            })
            binding.rvNotifications.adapter = notificationAdapter
            notificationAdapter.submitList(notifications)
        }
    }

    /**
     * Combines the reason line and the remarks list under one title. The title shows when either
     * one has content.
     */
    private fun bindClaimRemarks(claimDetail: ClaimDetailModel) {
        // This must run before the title check below, which reads the visibility that this call
        // sets.
        bindPendingRejectReason(claimDetail.reasonClassification, claimDetail.reasonShortDesc)

        //Claim Remarks
        binding.tvClaimRemarksTitle.visibility = if (
            binding.tvReasonClassification.isVisible || claimDetail.lstClaimRemarks.isNotEmpty()
        ) View.VISIBLE else View.GONE

        // Each remark becomes a bullet line, joined with the platform line separator, for example
        // "● First" and "● Second" on two lines.
        if (claimDetail.lstClaimRemarks.isNotEmpty()) {
            binding.tvClaimRemarks.visibility = View.VISIBLE
            binding.tvClaimRemarks.text =
                claimDetail.lstClaimRemarks.joinToString(separator = System.lineSeparator())
                { claimRemark ->
                    "● ${claimRemark.remarks}"
                }
        }
    }

    /**
     * Called after a full load and after each pending file change, so the list and the remaining
     * count stay in step with the view model.
     */
    private fun bindPendingUploadDocument() {
        pendingUploadAdapter.submitList(claimDetailViewModel.getPendingUploadModels())
        binding.tvUploadAttachmentNote.text = getString(
            R.string.claim_detail_upload_attachment_note_format,
            claimDetailViewModel.documentSelectableLimit
        )
    }

    /**
     * Joins the two parts with " - " only when both are present. For example, "Incomplete" and
     * "Missing receipt" give "Incomplete - Missing receipt", while only "Missing receipt" gives
     * just that. With both empty, the view is left unchanged.
     */
    private fun bindPendingRejectReason(reasonClassification: String, reasonShortDesc: String) {
        val descriptionBuilder = StringBuilder()
        if (reasonClassification.isNotEmpty()) {
            descriptionBuilder.append(reasonClassification)
        }

        if (reasonShortDesc.isNotEmpty()) {
            if (descriptionBuilder.isNotEmpty()) {
                descriptionBuilder.append(" - ")
            }
            descriptionBuilder.append(reasonShortDesc)
        }

        if (descriptionBuilder.isNotEmpty()) {
            binding.tvReasonClassification.visibility = View.VISIBLE
            binding.tvReasonClassification.text = descriptionBuilder.toString()
        }
    }

    /**
     * The party label and value appear only when the claim involves another insurer and a party
     * name exists. The Yes or No text is always set.
     */
    private fun bindClaimOtherInsurer(claimOtherInsurer: Boolean, party: String) {
        binding.tvPartyLabel.visibility = if (claimOtherInsurer && party.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvParty.visibility = if (claimOtherInsurer && party.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvClaimOtherInsurer.text = if (claimOtherInsurer) {
            getString(R.string.common_yes)
        } else {
            getString(R.string.common_no)
        }
        binding.tvParty.text = party
    }

    /**
     * V2 claims use the "SGD" prefix and older ones use "S$". For example, a paid amount of 12.5
     * on a V2 claim shows "SGD 12.50".
     */
    private fun ClaimDetailModel.getDisplayPaidAmount() = if (this.isClaimV2) {
        "$SGD_CURRENCY_V2 ${decimalFormat.format(this.amountPaid)}"
    } else {
        "$SGD_CURRENCY ${decimalFormat.format(this.amountPaid)}"
    }

    /**
     * Older claims show the incurred amount in "S$". For V2 claims, a zero incurredAmount shows
     * only the member's own amount and currency, for example "USD 50.00". A member currency equal
     * to "S$" (ignoring case) shows "S$ 50.00". Any other currency shows both, for example "USD
     * 50.00(S$ 68.00)".
     */
    private fun ClaimDetailModel.getDisplayIncurredAmount() = when {
        !this.isClaimV2 -> {
            "$SGD_CURRENCY ${decimalFormat.format(this.incurredAmount)}"
        }
        this.incurredAmount == 0.0 -> {
            "${this.memberInputCurrencyCode} ${
                decimalFormat.format(this.memberInputIncurredAmount)
            }"
        }
        // The comparison is with SGD_CURRENCY, "S$", and not with "SGD".
        this.memberInputCurrencyCode.equals(SGD_CURRENCY, true) -> {
            "$SGD_CURRENCY ${decimalFormat.format(this.memberInputIncurredAmount)}"
        }
        else -> {
            "${this.memberInputCurrencyCode} ${
                decimalFormat.format(this.memberInputIncurredAmount)
            }(${SGD_CURRENCY} ${decimalFormat.format(this.incurredAmount)})"
        }
    }

    companion object {
        /**
         * "0.00" always prints two decimals and no grouping separators, for example 1234.5 gives
         * "1234.50" and 0.0 gives "0.00".
         */
        private val decimalFormat = DecimalFormat("0.00")

        /**
         * Registry key for the camera permission request. Reusing it means repeated requests
         * replace one registration rather than adding more.
         */
        private const val CAMERA_PERMISSION_KEY = "cameraPermissionKey"
        private const val KEY_CURRENT_PHOTO_PATH = "currentPhotoPath"
        /**
         * Compared ignoring case with claimAssessmentStatus in isPendingOnMember.
         */
        private const val PENDING_ON_MEMBER = "Pending on Member"

        private const val SGD_CURRENCY = "S$"
        private const val SGD_CURRENCY_V2 = "SGD"
    }
}
