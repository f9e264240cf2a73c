/*
 * Holds the state of a claim submission screen and runs its server calls through the injected use
 * cases. Each call posts InProgress, runs on the io dispatcher, turns a failed Result into a
 * matching error status with a generic message, and posts the outcome to one of four LiveData
 * streams. The chosen clinic, diagnosis and bank details and the cached service-type list are kept
 * here between calls. Service types must be loaded before one can be selected. Bank details reach
 * the submitted request only if processBankResult ran first.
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
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDiagnosisModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel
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
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Attachments live in the inherited attachmentUploadFiles list, which can mix PendingUploadModel
 * entries (not yet sent) with ClaimFileUploadModel entries (already on the server).
 */
class ClaimSubmissionViewModel @Inject constructor(
    val dependantUseCase: DependantUseCase,
    private val claimUseCase: ClaimUseCase,
    private val uploadUseCase: UploadUseCase,
    private val clinicsUseCase: ClinicsUseCase,
    private val bankUseCase: BankUseCase,
    val insurerModel: InsurerModel,
    override val dispatcher: CoroutinesDispatcherProvider
) : BaseUploadViewModel() {
    /**
     * Stays null until processBankResult runs. While null, shouldOpenBankDetailScreen can return
     * true and the submitted request carries null bank details.
     */
    private var memberBankDetailsModel: MemberBankDetailsModel? = null

    /**
     * The chosen clinic and diagnosis let the search methods skip a query that only echoes the
     * chosen item's text back from the input field.
     */
    private var selectedClinicModel: SimpleClinicModel? = null
    private var selectedDiagnosisModel: ClaimDiagnosisModel? = null

    private val _uiSubmitState = MutableLiveData<AdeptSubmitClaimStatus>()
    val uiSubmitState: LiveData<AdeptSubmitClaimStatus> = _uiSubmitState.toSingleEvent()

    private val _uiState = MutableLiveData<AdeptClaimDetailStatus>()
    val uiState: LiveData<AdeptClaimDetailStatus> = _uiState.toSingleEvent()

    private val _uiClinicNameState = MutableLiveData<AdeptClinicHospitalState>()
    val uiClinicNameState: LiveData<AdeptClinicHospitalState> = _uiClinicNameState.toSingleEvent()

    private val _uiDiagnosisState = MutableLiveData<AdeptClaimDiagnosisStatus>()
    val uiDiagnosisState: LiveData<AdeptClaimDiagnosisStatus> = _uiDiagnosisState.toSingleEvent()

    /**
     * Replaced only by a successful getMemberClaimServiceType; reassigned to a rebuilt list
     * whenever the selection changes.
     */
    private var serviceTypeModels = mutableListOf<ServiceTypeModel>()

    /**
     * Read from the insurer config on every access, so it follows the current InsurerModel values.
     */
    override val limitUploadCount: Int
        get() = insurerModel.insurerUploadLimit

    override fun onUploadFilesProcessing() {
        _uiState.postValue(AdeptClaimDetailStatus.InProgress)
    }

    override fun onUploadFilesChanged() {
        _uiState.postValue(AdeptClaimDetailStatus.OnPendingFileSuccess(true))
    }

    /**
     * Matches by relativePath, so every ClaimFileUploadModel with that path is removed; pending
     * entries are never touched.
     */
    fun removeUploadedFileModel(fileUploadModel: ClaimFileUploadModel) {
        attachmentUploadFiles.removeIf { it is ClaimFileUploadModel && it.relativePath == fileUploadModel.relativePath }
        onUploadFilesChanged()
    }

    /**
     * True only when the use case asks for bank details and none have been captured on this
     * instance yet.
     */
    fun shouldOpenBankDetailScreen() =
        bankUseCase.shouldOpenBankDetail() && this.memberBankDetailsModel == null

    fun processBankResult(bankIntent: Intent) {
        // A missing extra becomes an empty string, so a model is always built and stored. Note the
        // constructor takes bankName before bankCode, unlike the order the extras are read.
        val accountName = bankIntent.getStringExtra("KEY_BANK_ACCOUNT_NAME") ?: ""
        val accountNo = bankIntent.getStringExtra("KEY_BANK_ACCOUNT_NO") ?: ""
        val bankCode = bankIntent.getStringExtra("KEY_BANK_CODE") ?: ""
        val bankName = bankIntent.getStringExtra("KEY_BANK_NAME") ?: ""
        val branchCode = bankIntent.getStringExtra("KEY_BANK_BRANCH_CODE") ?: ""
        val bankModel = MemberBankDetailsModel(accountName, accountNo, bankName, bankCode, branchCode)
        this.memberBankDetailsModel = bankModel
    }

    fun validateSameDate(date: String) {
        _uiSubmitState.postValue(AdeptSubmitClaimStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            // The error is created inside the Result fallback, so any failure from the use case
            // shows up to observers as ClaimSameDateError.
            val data = claimUseCase.validateSameDate(date).getOrElse {
                AdeptSubmitClaimStatus.ClaimSameDateError(Throwable("Something went wrong, please try again!"))
            }

            _uiSubmitState.postValue(data)
        }
    }

    fun validateEmployeePlan(date: String) {
        _uiSubmitState.postValue(AdeptSubmitClaimStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            // Failures here are mapped to ClaimSameDateError as well.
            val data = claimUseCase.validateEmployeePlan(date).getOrElse {
                AdeptSubmitClaimStatus.ClaimSameDateError(Throwable("Something went wrong, please try again!"))
            }

            _uiSubmitState.postValue(data)
        }
    }

    fun getMemberClaimServiceType(date: String) {
        _uiSubmitState.postValue(AdeptSubmitClaimStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            val data = claimUseCase.getMemberClaimServiceType(date).getOrElse {
                AdeptSubmitClaimStatus.ClaimServiceTypesError(Throwable("Something went wrong, please try again!"))
            }
            // Only a success replaces the cache; an error leaves the previous list and its
            // selection in place.
            if (data is AdeptSubmitClaimStatus.ClaimServiceTypesSuccess) {
                serviceTypeModels.run {
                    clear()
                    addAll(data.serviceTypes)
                }
            }
            _uiSubmitState.postValue(data)
        }
    }

    fun getHospitalizationForm() {
        _uiState.postValue(AdeptClaimDetailStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            val data = claimUseCase.getHospitalizationForm().getOrElse {
                AdeptClaimDetailStatus.ClaimHospitalizationFormError(Throwable("Something went wrong, please try again!"))
            }

            _uiState.postValue(data)
        }
    }

    fun isClinicQueryAble(query: String): Boolean {
        // Example: with no clinic chosen, "Mou" (3 chars) gives false and "Moun" gives true; if
        // "Mount Clinic" is chosen, typing exactly "Mount Clinic" gives false.
        return query.length >= 4 && query != (selectedClinicModel?.name ?: "")
    }

    fun isDiagnosisQueryAble(query: String): Boolean {
        // Same rule as clinics but with a 3-character minimum: "flu" passes, "fl" does not.
        return query.length >= 3 && query != (selectedDiagnosisModel?.description ?: "")
    }

    fun setSelectedDiagnosisModel(model: ClaimDiagnosisModel?) {
        selectedDiagnosisModel = model
    }

    fun searchClaimDiagnosis(searchValue: String) {
        // An exact match means the field now shows the chosen diagnosis, so no search is needed.
        // With nothing chosen, an empty query also returns here. Any other text drops the old
        // choice before searching.
        if (searchValue == (selectedDiagnosisModel?.description ?: "")) {
            return
        }

        selectedDiagnosisModel = null
        viewModelScope.launch(dispatcher.io) {
            val status = claimUseCase.searchClaimDiagnosis(searchValue).getOrElse {
                AdeptClaimDiagnosisStatus.ClaimDiagnosisError(Throwable("Something went wrong, please try again!"))
            }

            _uiDiagnosisState.postValue(status)
        }
    }

    fun searchClinicOrHospitalByName(name: String) {
        // Same guard as searchClaimDiagnosis: a different name clears the chosen clinic, so an
        // edited field never keeps a stale selection.
        if (name == (selectedClinicModel?.name ?: "")) {
            return
        }

        selectedClinicModel = null
        viewModelScope.launch(dispatcher.io) {
            val data = clinicsUseCase.searchClinicHospitalByName(name).getOrElse {
                AdeptClinicHospitalState.OnClinicHospitalError(Throwable("Something went wrong, please try again!"))
            }

            _uiClinicNameState.postValue(data)
        }
    }

    fun setSelectedClinicModel(model: SimpleClinicModel?) {
        selectedClinicModel = model
    }

    /**
     * Returns a copy, so callers can't alter the cache, and a later reselection won't change a
     * list they already hold.
     */
    fun getServiceTypeModels(): List<BaseModel> = serviceTypeModels.toMutableList()

    /**
     * Null until updateSelectedServiceTypeModel has marked one entry, or after a reload that has
     * no selected item.
     */
    fun getSelectedServiceTypeModel(): ServiceTypeModel? =
        serviceTypeModels.firstOrNull { it.isSelected }

    fun updateSelectedServiceTypeModel(model: ServiceTypeModel, incurredDate: String) {
        // InProgress goes to the submit stream, but the configuration result is posted to uiState.
        _uiSubmitState.postValue(AdeptSubmitClaimStatus.InProgress)

        // Rebuilt with copy(), so exactly the entries whose benefitID equals the chosen one end up
        // selected. For example, choosing benefitID 7 clears the flag on every other entry.
        serviceTypeModels = serviceTypeModels.map {
            it.copy(isSelected = it.benefitID == model.benefitID)
        }.toMutableList()

        viewModelScope.launch(dispatcher.io) {
            // The benefit ID is sent as a string, and inpatient is the inverse of the model's
            // outpatient flag.
            val data = claimUseCase.getClaimPlanBenefitConfiguration(
                claimServiceTypeID = model.benefitID.toString(),
                isInpatient = !model.isOutPatient,
                incurredDate = incurredDate
            ).getOrElse {
                AdeptClaimDetailStatus.ClaimPlanConfigurationError(Throwable("Something went wrong, please try again!"))
            }

            _uiState.postValue(data)
        }
    }

    fun submitClaim(request: ClaimSubmitModel) {
        _uiSubmitState.postValue(AdeptSubmitClaimStatus.InProgress)

        if (attachmentUploadFiles.isNotEmpty()) {
            viewModelScope.launch(dispatcher.io) {
                coroutineScope {
                    // Upload pending files first, then submit the claim with the uploaded file references
                    val statuses = attachmentUploadFiles.filterIsInstance<PendingUploadModel>().map {
                        // Uploads run concurrently but are awaited in list order, so the statuses
                        // line up with the pending files.
                        async { uploadUseCase.uploadBase64(it.base64String, it.fileName, true) }
                    }.map { it.await() }
                    // One failed upload stops the whole submission with that upload's throwable.
                    // The pending entries stay in the list, so a retry uploads all of them again,
                    // including any that had succeeded.
                    val errorStatus = statuses.firstOrNull { it is AdeptUploadStatus.UploadError }
                    if (errorStatus != null) {
                        errorStatus as AdeptUploadStatus.UploadError
                        _uiSubmitState.postValue(
                            AdeptSubmitClaimStatus.ClaimSubmitError(
                                errorStatus.throwable
                            )
                        )

                        return@coroutineScope
                    }

                    val uploadedFiles =
                        statuses.filterIsInstance<AdeptUploadStatus.UploadSuccess>().map {
                            ClaimFileUploadModel(
                                it.fileUploadModel.id,
                                it.fileUploadModel.originalFileName,
                                it.fileUploadModel.relativePath,
                                true
                            )
                        }

                    // Pending entries are swapped for their server references, so a later submit
                    // won't upload them again.
                    attachmentUploadFiles.removeIf { it is PendingUploadModel }
                    attachmentUploadFiles.addAll(uploadedFiles)
                    // With no service type selected, the claim is treated as outpatient.
                    val isOutPatient = getSelectedServiceTypeModel()?.isOutPatient.orDefault(true)
                    val claimFiles =
                        attachmentUploadFiles.filterIsInstance<ClaimFileUploadModel>().toMutableList()
                    val stateRequest = request.copy(tpaClaimFileUploads = claimFiles)
                    val status = claimUseCase.submitClaim(
                        isOutPatient = isOutPatient,
                        request = stateRequest.copy(memberBankDetails = memberBankDetailsModel)
                    ).getOrElse {
                        AdeptSubmitClaimStatus.ClaimSubmitError(Throwable("Something went wrong, please try again!"))
                    }

                    _uiSubmitState.postValue(status)
                }
            }
        }
    }
}
