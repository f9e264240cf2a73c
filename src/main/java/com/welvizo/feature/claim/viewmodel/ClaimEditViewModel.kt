/*
 * Drives the screen for editing an existing insurance claim. It loads a claim by id, keeps the
 * loaded detail, service types and attachment list in memory, and posts each outcome to LiveData
 * streams that the screen observes. Clinic and diagnosis searches and service-type changes run on
 * the IO dispatcher and post either the use-case result or a fixed error to their own stream.
 * Attachments live in the inherited attachmentUploadFiles list, which mixes pending local files
 * with ClaimFileUploadModel entries already on the server, while removed server files collect in
 * removedUploadFiles. A successful loadClaimDetail must come before getClaimDetail or
 * mapToClaimSubmissionModel, and the request built by the latter is then passed to updateClaim,
 * which uploads pending files and sends the edit.
 */
package com.welvizo.feature.claim.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.bank.domain.model.MemberBankDetailsModel
import com.welvizo.insurer.sdk.bank.domain.usecase.BankUseCase
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDiagnosisStatus
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDiagnosisModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimEditModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.claim.domain.model.ServiceTypeModel
import com.welvizo.insurer.sdk.claim.domain.usecase.ClaimUseCase
import com.welvizo.insurer.sdk.clinics.domain.model.AdeptClinicHospitalState
import com.welvizo.insurer.sdk.clinics.domain.model.SimpleClinicModel
import com.welvizo.insurer.sdk.clinics.domain.usecase.ClinicsUseCase
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.insurer.sdk.upload.domain.AdeptUploadStatus
import com.welvizo.insurer.sdk.upload.domain.UploadUseCase
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.viewmodel.BaseUploadViewModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.model.PendingUploadModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Built by injection. dependantUseCase and insurerModel are public, while the other use cases stay
 * private to this ViewModel.
 */
class ClaimEditViewModel @Inject constructor(
    val dependantUseCase: DependantUseCase,
    private val claimUseCase: ClaimUseCase,
    private val uploadUseCase: UploadUseCase,
    private val clinicsUseCase: ClinicsUseCase,
    private val bankUseCase: BankUseCase,
    val insurerModel: InsurerModel,
    override val dispatcher: CoroutinesDispatcherProvider,
) : BaseUploadViewModel() {

    /**
     * Set only when loadClaimDetail gets a ClaimDetailSuccess. Reading it through getClaimDetail
     * or mapToClaimSubmissionModel before that throws UninitializedPropertyAccessException.
     */
    private lateinit var claimDetailModel: ClaimDetailModel
    /**
     * Comes from the caller of loadClaimDetail, not from the server. It is copied into the request
     * unless a selected service type overrides it.
     */
    private var isInpatient = false
    /**
     * Taken from the server's detail response and sent back unchanged in every edit request.
     */
    private var isInpatientOldValue = false
    /**
     * Stays null until processBankResult runs. Once set, shouldOpenBankDetailScreen returns false,
     * and updateClaim sends these details as memberBankDetails.
     */
    private var memberBankDetailsModel: MemberBankDetailsModel? = null

    /**
     * The chosen item's text is compared with new queries, so that echoing the selection into the
     * search field does not start a fresh search.
     */
    private var selectedClinicModel: SimpleClinicModel? = null
    private var selectedDiagnosisModel: ClaimDiagnosisModel? = null

    /**
     * Main stream for progress, detail, plan configuration, file list and update results. Most
     * calls post InProgress first and then the result.
     */
    private val _uiState = MutableLiveData<AdeptClaimDetailStatus>()
    val uiState: LiveData<AdeptClaimDetailStatus> = _uiState.toSingleEvent()

    private val _uiClinicNameState = MutableLiveData<AdeptClinicHospitalState>()
    val uiClinicNameState: LiveData<AdeptClinicHospitalState> = _uiClinicNameState.toSingleEvent()

    private val _uiDiagnosisState = MutableLiveData<AdeptClaimDiagnosisStatus>()
    val uiDiagnosisState: LiveData<AdeptClaimDiagnosisStatus> = _uiDiagnosisState.toSingleEvent()

    /**
     * Filled by loadClaimDetail and rebuilt by updateSelectedServiceTypeModel, after which at most
     * one entry has isSelected set.
     */
    private var serviceTypeModels: MutableList<ServiceTypeModel> = mutableListOf()

    // Non-pending uploaded files to be removed
    private val removedUploadFiles = mutableListOf<ClaimFileUploadModel>()

    /**
     * Read from insurerModel on every access, so the limit is not cached here.
     */
    override val limitUploadCount: Int get() {
        return insurerModel.insurerUploadLimit
    }

    /**
     * Called by the base class while it processes picked files, so the screen can show progress.
     */
    override fun onUploadFilesProcessing() {
        _uiState.postValue(AdeptClaimDetailStatus.InProgress)
    }

    /**
     * Posts OnPendingFileSuccess with its default argument so the screen redraws the attachment
     * list.
     */
    override fun onUploadFilesChanged() {
        _uiState.postValue(AdeptClaimDetailStatus.OnPendingFileSuccess())
    }

    /**
     * True only when the bank use case asks for bank details and none have been captured in this
     * ViewModel yet.
     */
    fun shouldOpenBankDetailScreen(): Boolean {
        return bankUseCase.shouldOpenBankDetail() && memberBankDetailsModel == null
    }

    /**
     * Reads five string extras from the bank screen's result. Any missing extra becomes an empty
     * string, and each call replaces earlier details.
     */
    fun processBankResult(bankIntent: Intent) {
        val accountName =
            bankIntent.getStringExtra("KEY_BANK_ACCOUNT_NAME").orEmpty()
        val accountNo =
            bankIntent.getStringExtra("KEY_BANK_ACCOUNT_NO").orEmpty()
        val bankCode =
            bankIntent.getStringExtra("KEY_BANK_CODE").orEmpty()
        val bankName =
            bankIntent.getStringExtra("KEY_BANK_NAME").orEmpty()
        val branchCode =
            bankIntent.getStringExtra("KEY_BANK_BRANCH_CODE").orEmpty()

        memberBankDetailsModel = MemberBankDetailsModel(
            accountName = accountName,
            accountNo = accountNo,
            bankCode = bankCode,
            bankName = bankName,
            branchCode = branchCode,
        )
    }

    /**
     * InProgress is posted at once from the calling thread, and the form result follows later from
     * the IO coroutine.
     */
    fun getHospitalizationForm() {
        _uiState.postValue(AdeptClaimDetailStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            _uiState.postValue(
                claimUseCase
                    .getHospitalizationForm()
                    .getOrElse {
                        // Any failure is replaced by a generic message, so the original exception
                        // does not reach the screen.
                        AdeptClaimDetailStatus.ClaimHospitalizationFormError(
                            Throwable("Something went wrong, please try again!")
                        )
                    }
            )
        }
    }

    fun getClaimDetail(): ClaimDetailModel {
        return claimDetailModel
    }

    /**
     * Needs at least four characters that differ from the selected clinic's name. For example,
     * "Mount" gives true with no selection but false right after a clinic named "Mount" is chosen.
     */
    fun isClinicQueryAble(query: String): Boolean {
        return if (query.length >= 4 && query != selectedClinicModel?.name.orEmpty()) {
            true
        } else {
            false
        }
    }

    /**
     * Same rule as isClinicQueryAble, but with a three-character minimum and compared against the
     * selected diagnosis description.
     */
    fun isDiagnosisQueryAble(query: String): Boolean {
        return if (query.length >= 3 && query != selectedDiagnosisModel?.description.orEmpty()) {
            true
        } else {
            false
        }
    }

    fun setSelectedDiagnosisModel(value: ClaimDiagnosisModel?) {
        selectedDiagnosisModel = value
    }

    fun searchClaimDiagnosis(searchValue: String) {
        // Text equal to the current selection means the user just picked it, so no search runs and
        // the selection is kept.
        if (searchValue == selectedDiagnosisModel?.description.orEmpty()) {
            return
        }

        // Any other text means the field was edited, so the old pick is dropped before searching
        // and cannot be submitted stale.
        selectedDiagnosisModel = null

        viewModelScope.launch(dispatcher.io) {
            _uiDiagnosisState.postValue(
                claimUseCase.searchClaimDiagnosis(searchValue).getOrElse {
                    AdeptClaimDiagnosisStatus.ClaimDiagnosisError(
                        Throwable("Something went wrong, please try again!")
                    )
                }
            )
        }
    }

    fun searchClinicOrHospitalByName(name: String) {
        // Skips the search when the text is the chosen clinic's own name, just as
        // searchClaimDiagnosis does for diagnoses.
        if (name == selectedClinicModel?.name.orEmpty()) {
            return
        }

        // Clears the selection once the user types something different, so a later read sees no
        // clinic until one is picked again.
        selectedClinicModel = null

        viewModelScope.launch(dispatcher.io) {
            _uiClinicNameState.postValue(
                clinicsUseCase.searchClinicHospitalByName(name).getOrElse {
                    AdeptClinicHospitalState.OnClinicHospitalError(
                        Throwable("Something went wrong, please try again!")
                    )
                }
            )
        }
    }

    fun setSelectedClinicModel(value: SimpleClinicModel?) {
        selectedClinicModel = value
    }

    /**
     * Returns null when no entry is selected, which leaves the loaded service type in place in
     * mapToClaimSubmissionModel.
     */
    fun getSelectedServiceTypeModel(): ServiceTypeModel? {
        return serviceTypeModels.firstOrNull { it.isSelected }
    }

    fun getServiceTypeModels(): List<BaseModel> {
        // Returns a new list, so callers cannot add to or remove from the internal list through
        // it.
        return serviceTypeModels.toMutableList()
    }

    fun updateSelectedServiceTypeModel(model: ServiceTypeModel, incurredDate: String) {
        // Rebuilds every entry with isSelected matched by benefitID. For benefits 1, 2 and 3 with
        // model 2 passed, only benefit 2 ends up selected.
        serviceTypeModels = serviceTypeModels.map {
            it.copy(isSelected = it.benefitID == model.benefitID)
        }.toMutableList()

        // Fetches the plan benefit configuration for the new selection, passing the inverse of
        // isOutPatient as the inpatient flag along with the incurred date.
        viewModelScope.launch(dispatcher.io) {
            _uiState.postValue(
                claimUseCase
                    .getClaimPlanBenefitConfiguration(
                        model.benefitID.toString(),
                        !model.isOutPatient,
                        incurredDate
                    )
                    .getOrElse {
                        AdeptClaimDetailStatus.ClaimPlanConfigurationError(
                            Throwable("Something went wrong, please try again!")
                        )
                    }
            )
        }
    }

    fun loadClaimDetail(claimId: Int, isInpatient: Boolean) {
        // Stored before the request so mapToClaimSubmissionModel uses the flag the screen asked
        // with.
        this.isInpatient = isInpatient

        _uiState.postValue(AdeptClaimDetailStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            val status = claimUseCase
                .getClaimDetailsById(claimId, isInpatient)
                .getOrElse {
                    AdeptClaimDetailStatus.ClaimDetailError(
                        Throwable("Something went wrong, please try again!")
                    )
                }

            // State is only replaced on success. On error the earlier claimDetailModel, service
            // types and attachments stay as they were.
            if (status is AdeptClaimDetailStatus.ClaimDetailSuccess) {
                isInpatientOldValue = status.isInpatientOldValue
                claimDetailModel = status.claimDetailModel
                serviceTypeModels.clear()
                serviceTypeModels.addAll(status.serviceTypeModels)

                // Clearing first lets a reload replace the list instead of duplicating it. Files
                // from the server are ClaimFileUploadModels, so they are not treated as pending.
                attachmentUploadFiles.clear()
                attachmentUploadFiles.addAll(
                    status.claimDetailModel.claimFileUploads
                )
            }

            // Posted after the fields are updated, so an observer reacting to ClaimDetailSuccess
            // can read getClaimDetail and the attachment list.
            _uiState.postValue(status)
        }
    }

    fun updateClaim(request: ClaimEditModel) {
        _uiState.postValue(AdeptClaimDetailStatus.InProgress)

        if (attachmentUploadFiles.isNotEmpty()) {
            viewModelScope.launch(dispatcher.io) {
                // coroutineScope waits for all async uploads before continuing, and
                // return@coroutineScope leaves it early without sending the claim.
                coroutineScope {
                    // Upload each pending file to the API
                    val uploadStatusList = attachmentUploadFiles
                        .filterIsInstance<PendingUploadModel>()
                        .map {
                            // Each pending file uploads in its own coroutine. Awaiting the
                            // deferred list in order keeps the results in the same order as the
                            // pending files.
                            async {
                                uploadUseCase.uploadBase64(
                                    base64String = it.base64String,
                                    fileName = it.fileName,
                                    isClaim = true,
                                )
                            }
                        }
                        .map { it.await() }

                    // A single failed upload stops the edit, and only the first error's throwable
                    // is shown.
                    val uploadError = uploadStatusList.filterIsInstance<AdeptUploadStatus.UploadError>()
                    if (uploadError.isNotEmpty()) {
                        _uiState.postValue(AdeptClaimDetailStatus.ClaimDetailError(
                            uploadError.first().throwable
                        ))
                        return@coroutineScope
                    }

                    // Only UploadSuccess results are turned into server file models. Any other
                    // status is left out.
                    val uploadSuccessList = uploadStatusList.filterIsInstance<AdeptUploadStatus.UploadSuccess>()
                    val claimFileUploadModels = uploadSuccessList.map {
                        // Copies the server id, original file name and relative path from each
                        // upload result, with the fourth argument set to true.
                        ClaimFileUploadModel(
                            it.fileUploadModel.id,
                            it.fileUploadModel.originalFileName,
                            it.fileUploadModel.relativePath,
                            true,
                        )
                    }

                    // Remove all processed pending upload files
                    attachmentUploadFiles.removeIf {
                        it is PendingUploadModel
                    }

                    // Appending the new server models lets the filter below pick them up together
                    // with the files loaded from the claim.
                    attachmentUploadFiles.addAll(claimFileUploadModels)
                    // Tells the screen to redraw the list, which now has no pending entries,
                    // before the claim request starts.
                    _uiState.postValue(AdeptClaimDetailStatus.OnPendingFileSuccess(false))

                    // Delay a while for observer reception
                    delay(100L)

                    // Every ClaimFileUploadModel left in the list, loaded or just uploaded, is
                    // sent as a file of the claim.
                    val successUploadedAttachments = attachmentUploadFiles.filterIsInstance<ClaimFileUploadModel>()
                    // Only the file lists and bank details are replaced. All other fields come
                    // from the caller's request, usually built by mapToClaimSubmissionModel.
                    val claimSubmissionModel = request.copy(
                        fileUploads = successUploadedAttachments,
                        deletedFiles = removedUploadFiles,
                        memberBankDetails = memberBankDetailsModel,
                    )

                    // The update result or a generic ClaimDetailError becomes the final state of
                    // this call.
                    _uiState.postValue(
                        claimUseCase
                            .updateClaim(claimSubmissionModel)
                            .getOrElse {
                                AdeptClaimDetailStatus.ClaimDetailError(
                                    Throwable("Something went wrong, please try again!")
                                )
                            }
                    )
                }
            }
        }
    }

    fun removeUploadedFileModel(fileUploadModel: ClaimFileUploadModel) {
        // Remove by matching relative path
        attachmentUploadFiles.removeIf {
            // Matching on relativePath removes every server-file entry with that path. Pending
            // entries are never matched because they are not ClaimFileUploadModel.
            it is ClaimFileUploadModel &&
                it.relativePath == fileUploadModel.relativePath
        }

        // Add to removed upload list if user uploads new file but
        // remove before submit, in this case ID is zero (0)
        // SDK no need to delete this file!
        if (fileUploadModel.id != 0) {
            removedUploadFiles.add(fileUploadModel)
        }
        // Posted even when nothing matched, so the screen always redraws the list.
        _uiState.postValue(AdeptClaimDetailStatus.OnPendingFileSuccess())
    }

    // ClaimEditModel structure to fulfill claim edit request
    fun mapToClaimSubmissionModel(): ClaimEditModel {
        // fileUploads and deletedFiles start empty. updateClaim fills them from the attachment
        // list and removedUploadFiles.
        var claimSubmissionModel = ClaimEditModel(
            claimGeneratedBy = claimDetailModel.claimGeneratedBy,
            claimServiceType = claimDetailModel.claimServiceType,
            claimServiceTypeID = claimDetailModel.claimServiceTypeID.toString(),
            claimStatus = claimDetailModel.claimStatus,
            claimantName = dependantUseCase.getDependentName(),
            createdBy = dependantUseCase.getDependentEmail(),
            createdTime = claimDetailModel.createdTime,
            deletedFiles = emptyList(),
            diagnosisCode = "",
            diagnosisDescription = claimDetailModel.diagnosisDescription,
            fileUploads = emptyList(),
            id = claimDetailModel.id.toString(),
            incurredAmount = claimDetailModel.incurredAmount.toString(),
            incurredDate = claimDetailModel.incurredDate,
            isClaimRelatedToPrevHospitalisation = claimDetailModel.isClaimRelatedToPrevHospitalisation,
            isInpatient = isInpatient,
            isInpatientOldValue = isInpatientOldValue,
            isReceiptIncludeGST = claimDetailModel.isReceiptIncludeGST,
            isReferralLetterSubmitted = claimDetailModel.isReferralLetterSubmitted,
            memberRemarks = claimDetailModel.memberRemarks,
            modifiedBy = dependantUseCase.getDependentEmail(),
            modifiedTime = claimDetailModel.modifiedTime,
            parentClaimDiagnosisID = claimDetailModel.parentClaimDiagnosisID,
            parentPlanID = claimDetailModel.parentPlanID.toString(),
            policyMemberID = claimDetailModel.policyMemberID.toString(),
            prevHospitalisationAdmissionDate = claimDetailModel.prevHospitalisationAdmissionDate,
            receiptNumber = claimDetailModel.receiptNumber,
            serviceProviderName = claimDetailModel.serviceProviderName,
            submissionDate = claimDetailModel.submissionDate,
            submissionNo = claimDetailModel.submissionNo,
            submissionStatus = claimDetailModel.submissionStatus,
            visitDateTo = claimDetailModel.visitDateTo,
            claimOtherInsurer = claimDetailModel.claimOtherInsurer,
            party = claimDetailModel.party,
        )

        // A selected service type overrides four fields. For an outpatient type with
        // outPatientPlanID 7, isInpatient becomes false and parentPlanID becomes "7".
        getSelectedServiceTypeModel()?.let {
            claimSubmissionModel = claimSubmissionModel.copy(
                claimServiceType = it.benefitName,
                claimServiceTypeID = it.benefitID.toString(),
                isInpatient = !it.isOutPatient,
                parentPlanID = (
                    if (it.isOutPatient) {
                        it.outPatientPlanID
                    } else {
                        it.inPatientPlanID
                    }
                    ).toString(),
            )
        }

        // fileUploads and deletedFiles are still empty lists here, so this model must pass through
        // updateClaim to carry the attachments.
        return claimSubmissionModel
    }
}
