/*
 * Drives the screen that edits an existing claim. It loads the claim and its form options, holds
 * the user's choices in LiveData, pages through clinic and diagnosis searches, and submits the
 * update. loadClaimDetail must succeed first, because validation, document and submit methods read
 * the lateinit claimDetailModel it sets. Submitting runs in stages: the public updateClaim (bank
 * check, remark and diagnosis merge, optional upload), then submitClaimWithUploadedDocs (benefit
 * type, provider fields, policy id), then the private updateClaim, and finally
 * deleteSupportingDocs when documents were marked deleted. Each stage posts to uiSubmitState and
 * attaches a retry to its errors.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.fromLongFormatToDefaultDate
import com.welvizo.lib.core.utils.fromNumberFormatToShortFormat
import com.welvizo.lib.core.utils.orDefault
import com.da.b2b.feature.claim.base.BaseUploadViewModel
import com.da.b2b.feature.claim.model.CheckServiceProviderState
import com.da.b2b.feature.claim.model.ClaimDetailUiState
import com.da.b2b.feature.claim.model.ClinicLocationsUiState
import com.da.b2b.feature.claim.model.CreateUpdateClaimUiState
import com.da.b2b.feature.claim.model.CurrenciesUiState
import com.da.b2b.feature.claim.model.DiagnosisUiState
import com.da.b2b.feature.claim.model.FetchState
import com.da.b2b.feature.claim.model.MemberValidationUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimRemarkModel
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel
import com.da.nb2b.insurer.sdk.claim.domain.usecase.CheckClaimVisitSameDateUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.DeleteClaimDocsUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimDetailUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimInitFormUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetServiceProviderType
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchDiagnosisUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdateClaimUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadFilesClaimUseCase
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.ValidateMemberEmployee
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberBankDetailUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberEmployeeUseCase
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetCurrentPolicyBenefitType
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetClinicLocationsUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCurrenciesUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every launch in this class runs on dispatcher.io, so all UI state is written with postValue
 * rather than setValue.
 */
class ClaimEditViewModel @Inject constructor(
    val localStorage: Nb2bLocalStorage,
    private val getClaimDetailUseCase: GetClaimDetailUseCase,
    private val visitSameDateUseCase: CheckClaimVisitSameDateUseCase,
    private val validateEmployeeUseCase: ValidateMemberEmployeeUseCase,
    private val getClaimInitForm: GetClaimInitFormUseCase,
    private val getClinicLocation: GetClinicLocationsUseCase,
    private val searchDiagnosisUseCase: SearchDiagnosisUseCase,
    private val uploadFilesClaimUseCase: UploadFilesClaimUseCase,
    private val deleteClaimDocsUseCase: DeleteClaimDocsUseCase,
    private val updateClaimUseCase: UpdateClaimUseCase,
    private val validateMemberBankUseCase: ValidateMemberBankDetailUseCase,
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    internal val getServiceProviderType: GetServiceProviderType,
    override val dispatcher: CoroutinesDispatcherProvider,
    internal val getCurrentPolicyBenefitType: GetCurrentPolicyBenefitType,
    val insurerSdk: AdeptInsurerSdk,
) : BaseUploadViewModel() {

    /**
     * Assigned at the end of a successful loadClaimDetail; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var claimDetailModel: ClaimDetailModel

    /**
     * The diagnosis picked from the search list. It stops a repeat search for the picked text, and
     * in combineDiagnosis it keeps the picked code when the submitted text still matches its
     * description. Every new search clears it.
     */
    private var selectedDiagnosisModel: DiagnosisModel? = null

    /**
     * Each Unit posted here by fetchBenefitType makes switchMap start a fresh liveData block
     * running collectBenefitTypeState, so benefit types are fetched again on every trigger, and
     * only while benefitTypeState has an active observer.
     */
    internal val _fetchBenefitType = MutableLiveData<Unit>()
    val benefitTypeState: LiveData<FetchState<List<BenefitType>>> =
        _fetchBenefitType.switchMap {
            liveData { collectBenefitTypeState(this) }
        }

    /**
     * Starts empty and is filled with the init form's claim types by loadClaimDetail.
     */
    private val _claimTypeState = MutableLiveData<List<ClaimBenefitTypeModel>>(emptyList())
    val claimTypeState: LiveData<List<ClaimBenefitTypeModel>> = _claimTypeState

    /**
     * Starts as Medical. It is overwritten by the loaded claim's type and by
     * onSelectedBenefitType, and submitClaimWithUploadedDocs reads it to decide whether the Flex
     * code is sent.
     */
    internal val _selectedBenefitType = MutableLiveData(BenefitType.Medical)
    val selectedBenefitTypeState: LiveData<BenefitType> = _selectedBenefitType

    /**
     * Has no initial value, so the claim-reason triple carries a null claim type until a claim
     * loads or the user picks one.
     */
    internal val _selectedClaimType = MutableLiveData<ClaimBenefitTypeModel>()
    val selectedClaimTypeState: LiveData<ClaimBenefitTypeModel> = _selectedClaimType

    /**
     * Each screen state is a private mutable source written from background coroutines, exposed
     * through toSingleEvent.
     */
    private val _detailUiState = MutableLiveData<ClaimDetailUiState>()
    val detailUiState = _detailUiState.toSingleEvent()

    private val _validationUiState = MutableLiveData<MemberValidationUiState>()
    val validationUiState = _validationUiState.toSingleEvent()

    private val _uiSubmitState = MutableLiveData<CreateUpdateClaimUiState>()
    val uiSubmitState = _uiSubmitState.toSingleEvent()

    private val _uiClinicNameState = MutableLiveData<ClinicLocationsUiState>()
    val uiClinicNameState = _uiClinicNameState.toSingleEvent()

    private val _uiDiagnosisState = MutableLiveData<DiagnosisUiState>()
    val uiDiagnosisState = _uiDiagnosisState.toSingleEvent()

    private val _uiCurrenciesState = MutableLiveData<CurrenciesUiState>()
    val uiCurrenciesState = _uiCurrenciesState.toSingleEvent()

    /**
     * Holds the incurred date text. loadClaimDetail posts the stored date converted to the default
     * format, and validateEmployee posts a date only after it validates successfully. Every change
     * re-emits the claim-reason triple.
     */
    internal val _incurredDate = MutableLiveData<String>()

    /**
     * Becomes null when setHospitalName sees a typed name that differs from the picked clinic.
     */
    internal val _hospitalClinic = MutableLiveData<ClinicLocation>()
    val hospitalClinic: LiveData<ClinicLocation> = _hospitalClinic

    /**
     * Never set to null here, which getClaimReason relies on with its !!; setHospitalName resets
     * it to the default instead.
     */
    internal val _selectedClaimReason = MutableLiveData(ClaimReasonModel.default())

    /**
     * Fed by three sources registered in init. Each new triple starts a new liveData block running
     * ShowClaimReasonStateBlock, and switchMap stops forwarding the previous block's output once
     * the next triple arrives.
     */
    internal val _showClaimReasonState =
        MediatorLiveData<Triple<String, ClaimBenefitTypeModel?, ClinicLocation?>>()
    val showClaimReasonState: LiveData<CheckServiceProviderState> =
        _showClaimReasonState.switchMap { triple ->
            liveData { ShowClaimReasonStateBlock(triple, this@ClaimEditViewModel).invoke(this) }
        }

    /**
     * Replaced on every load with the claim reasons from the init form.
     */
    private val claimReasons = mutableListOf<ClaimReasonModel>()
    /**
     * The clinic the user picked. Its name is blanked when a new clinic search starts, so typing
     * that name again is not treated as the current selection; at submit it is compared with the
     * provider name.
     */
    private var selectedClinicModel = ClinicLocation.default()
    /**
     * Accumulates clinic search pages for the current query and is reset when the query changes,
     * ignoring case.
     */
    var locationHolderModel = ClinicLocationHolderModel(PaginationModel(), emptyList())
    var diagnosisHolderModel = DiagnosisHolderModel(emptyList(), PaginationModel())
    /**
     * Result of the last successful validateEmployee. Its policyId stays empty until then, which
     * makes submit validate again to obtain a policy id.
     */
    private var _validateMemberEmployee =
        ValidateMemberEmployee(false, emptyString(), emptyString(), emptyString(), false)

    init {
        // Each source rebuilds the whole triple from the current values, so a change to any one
        // field emits the complete latest state. postValue keeps only the newest triple if several
        // arrive before the main thread runs.
        _showClaimReasonState.addSource(_incurredDate) {
            val result = combineLatestData(
                _incurredDate,
                _selectedClaimType,
                hospitalClinic,
            )
            _showClaimReasonState.postValue(result)
        }

        _showClaimReasonState.addSource(_selectedClaimType) {
            val result = combineLatestData(
                _incurredDate,
                _selectedClaimType,
                hospitalClinic,
            )
            _showClaimReasonState.postValue(result)
        }

        _showClaimReasonState.addSource(_hospitalClinic) {
            val result = combineLatestData(
                _incurredDate,
                _selectedClaimType,
                hospitalClinic,
            )
            _showClaimReasonState.postValue(result)
        }
    }

    /**
     * Reads the current values at call time: a missing date becomes "", while type and clinic stay
     * nullable. For example, with only the date posted, the result is (that date, null, null).
     */
    internal fun combineLatestData(
        date: LiveData<String>,
        serviceType: LiveData<ClaimBenefitTypeModel>,
        hospitalClinic: LiveData<ClinicLocation>,
    ): Triple<String, ClaimBenefitTypeModel?, ClinicLocation?> {
        return Triple(
            date.value ?: "",
            serviceType.value,
            hospitalClinic.value
        )
    }

    /**
     * Shows Loading, then fetches the claim and the init form in sequence. Any exception from
     * either use case or from asSuccess lands in the catch block, whose Error state retries the
     * whole load.
     */
    fun loadClaimDetail(claimId: String) {
        _detailUiState.postValue(ClaimDetailUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            try {
                val claimDetailResult = getClaimDetailUseCase(claimId)
                val claimInitFormModel = getClaimInitForm().asSuccess().data
                _claimTypeState.postValue(claimInitFormModel.claimType)
                claimReasons.clear()
                claimReasons.addAll(claimInitFormModel.claimReason)

                // Every loaded document is marked deleteAble so the UI may offer removal, which
                // goes through removeSupportingDocModel.
                val newClaimDetailModel = claimDetailResult.asSuccess().data.let { model ->
                    model.copy(supportingDocs = model.supportingDocs.map { it.copy(deleteAble = true) })
                }
                _detailUiState.postValue(
                    ClaimDetailUiState.Content(
                        claimDetailModel = newClaimDetailModel
                    )
                )
                // These three posts each fire a mediator source, so the claim-reason check re-runs
                // for the loaded date, type and clinic.
                _incurredDate.postValue(newClaimDetailModel.incurredDate.fromLongFormatToDefaultDate())
                _selectedBenefitType.postValue(BenefitType.of(newClaimDetailModel.benefitType))
                _selectedClaimType.postValue(
                    ClaimBenefitTypeModel(
                        newClaimDetailModel.benefitTypeDisplayName,
                        newClaimDetailModel.benefitType
                    )
                )
                _hospitalClinic.postValue(newClaimDetailModel.clinicLocation)
                _selectedClaimReason.postValue(newClaimDetailModel.submitReason)
                // Storing the loaded clinic here makes isClinicQueryAble and
                // searchClinicOrHospitalByName ignore the field's prefilled name.
                selectedClinicModel = newClaimDetailModel.clinicLocation
                claimDetailModel = newClaimDetailModel
            } catch (error: Exception) {
                _detailUiState.postValue(
                    ClaimDetailUiState.Error(error) {
                        loadClaimDetail(claimId)
                    }
                )
            }
        }
    }

    /**
     * Posts Loading, then skips the same-date check when the picked date appears in the stored
     * incurredDate, ignoring case. Otherwise a true result from visitSameDateUseCase posts
     * SameDateVisitedClaim, whose action continues to employee validation; false goes straight on.
     * The error retry calls validateEmployee directly and does not repeat the same-date check.
     */
    fun validateSameDate(date: String) {
        _validationUiState.postValue(MemberValidationUiState.Loading)

        // contains, not equals: this matches when date appears anywhere inside the stored
        // incurredDate string.
        if (claimDetailModel.incurredDate.contains(date, ignoreCase = true)) {
            validateEmployee(date, false)
            return
        }

        viewModelScope.launch(dispatcher.io) {
            when (val result = visitSameDateUseCase.invoke(date)) {
                is BaseStateResult.Error -> _validationUiState.postValue(
                    MemberValidationUiState.Error(result.reason) {
                        validateEmployee(date, true)
                    }
                )

                is BaseStateResult.Success -> {
                    if (result.data) {
                        _validationUiState.postValue(MemberValidationUiState.SameDateVisitedClaim {
                            validateEmployee(date, true)
                        })
                    } else {
                        validateEmployee(date, false)
                    }
                }
            }
        }
    }

    /**
     * With loading false, no new Loading is posted, because validateSameDate has already shown it.
     * Retries and the same-date confirmation pass true.
     */
    internal fun validateEmployee(date: String, loading: Boolean) {
        if (loading) {
            _validationUiState.postValue(MemberValidationUiState.Loading)
        }

        viewModelScope.launch(dispatcher.io) {
            when (val result = validateEmployeeUseCase.invoke(date)) {
                is BaseStateResult.Error -> _validationUiState.postValue(
                    MemberValidationUiState.Error(result.reason) {
                        validateEmployee(date, true)
                    }
                )

                is BaseStateResult.Success -> {
                    // Kept so submitClaimWithUploadedDocs can reuse this policyId without calling
                    // the use case again.
                    _validateMemberEmployee = result.data
                    _validationUiState.postValue(
                        MemberValidationUiState.MemberValidation(
                            isValid = result.data.isValid,
                            date = date.fromNumberFormatToShortFormat(),
                            message = ClaimUtils.getValidationMessage(
                                isValid = result.data.isValid,
                                startDate = result.data.startDate,
                                endDate = result.data.endDate
                            )
                        )
                    )
                    // Posted only on success, so the claim-reason triple changes only for
                    // validated dates.
                    _incurredDate.postValue(date)
                }
            }
        }
    }

    /**
     * True when pending uploads exist or any loaded document is not marked deleted. For example,
     * two loaded documents both removed with no uploads gives false.
     */
    fun hasDocument(): Boolean {
        return uploadModels.isNotEmpty() || claimDetailModel.supportingDocs.any { !it.deleted }
    }

    /**
     * Needs at least 4 characters and must differ from the picked clinic's name. After a pick
     * fills the field with that name, the equality check keeps it from starting a search.
     */
    fun isClinicQueryAble(query: String): Boolean {
        return query.length >= 4 && query != selectedClinicModel.name.orEmpty()
    }

    /**
     * Needs at least 3 characters and must differ from the picked diagnosis's description, which
     * is compared as "" when nothing is picked.
     */
    fun isDiagnosisQueryAble(query: String): Boolean {
        return query.length >= 3 && query != selectedDiagnosisModel?.description.orEmpty()
    }

    fun setSelectedDiagnosisModel(model: DiagnosisModel?) {
        selectedDiagnosisModel = model
    }

    /**
     * page defaults to 1, and the caller passes higher pages to load more for the same query.
     */
    fun searchClaimDiagnosis(
        searchValue: String,
        page: Int = 1
    ) {
        // Text equal to the picked diagnosis comes from the pick itself, not from typing, so no
        // search runs.
        if (searchValue == selectedDiagnosisModel?.description.orEmpty()) {
            return
        }

        // A query that differs, ignoring case, resets results and pagination; the same query keeps
        // the pages already loaded and only sets loading.
        diagnosisHolderModel = if (searchValue.equals(diagnosisHolderModel.query, ignoreCase = true).not()) {
            DiagnosisHolderModel(emptyList(), PaginationModel(), true, searchValue)
        } else {
            diagnosisHolderModel.copy(loading = true)
        }
        // search api call but here we need search value to display search name in auto complete
        selectedDiagnosisModel = null
        _uiDiagnosisState.postValue(DiagnosisUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val result = searchDiagnosisUseCase.invoke(page, searchValue)) {
                is BaseStateResult.Error -> _uiDiagnosisState.postValue(
                    DiagnosisUiState.Error(result.reason) {
                        // A retry requests the same page again.
                        searchClaimDiagnosis(searchValue, page)
                    }
                )

                is BaseStateResult.Success -> {
                    // Drops a response whose query no longer matches the holder's query. For
                    // example, a late reply for "head" is ignored after the user has typed
                    // "heada"; "Head" and "head" count as the same query.
                    if (searchValue.equals(diagnosisHolderModel.query, ignoreCase = true).not()) return@launch
                    diagnosisHolderModel = diagnosisHolderModel.copy(
                        paginationModel = result.data.paginationModel,
                        diagnosisModels = diagnosisHolderModel.diagnosisModels.toMutableList().apply { addAll(result.data.diagnosisModels) },
                        loading = false
                    )
                    // Posts a copy of the list, so later appends do not change what the UI already
                    // received.
                    _uiDiagnosisState.postValue(
                        DiagnosisUiState.Content(
                            diagnosisModels = diagnosisHolderModel.diagnosisModels.toList(),
                        )
                    )
                }
            }
        }
    }

    /**
     * Follows the same paging and stale-response rules as searchClaimDiagnosis, using the clinic
     * holder and selected clinic instead.
     */
    fun searchClinicOrHospitalByName(
        name: String,
        page: Int = 1,
    ) {
        // A name equal to the picked clinic's name comes from the pick filling the field, so it is
        // not searched.
        if (name == selectedClinicModel.name.orEmpty()) return

        locationHolderModel = if (name.equals(locationHolderModel.query, ignoreCase = true).not()) {
            ClinicLocationHolderModel(PaginationModel(), emptyList(), true, name)
        } else {
            locationHolderModel.copy(loading = true)
        }

        // Only the name is blanked; the id and location type of the earlier pick remain in the
        // model.
        selectedClinicModel = selectedClinicModel.copy(name = emptyString())
        _uiClinicNameState.postValue(ClinicLocationsUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val result = getClinicLocation.invoke(
                ClinicFilterModel(query = name),
                page
            )) {
                is BaseStateResult.Error -> _uiClinicNameState.postValue(
                    ClinicLocationsUiState.Error(result.reason) {
                        searchClinicOrHospitalByName(name, page)
                    }
                )

                is BaseStateResult.Success -> {
                    // Ignores a response whose query, ignoring case, is no longer the current one,
                    // so an older search cannot append its page to a newer list.
                    if (name.equals(locationHolderModel.query, ignoreCase = true).not()) return@launch
                    locationHolderModel = locationHolderModel.copy(
                        paginationModel = result.data.paginationModel,
                        locations = locationHolderModel.locations.toMutableList().apply { addAll(result.data.locations) },
                        loading = false
                    )
                    _uiClinicNameState.postValue(ClinicLocationsUiState.Content(locations = locationHolderModel.locations))
                }
            }
        }
    }

    /**
     * Besides storing the pick for submit, posting it emits a new claim-reason triple.
     */
    fun setSelectedClinicModel(model: ClinicLocation) {
        selectedClinicModel = model
        _hospitalClinic.postValue(model)
    }

    /**
     * A null model clears the claim type in the triple.
     */
    fun onSelectedClaimType(model: ClaimBenefitTypeModel?) {
        _selectedClaimType.postValue(model)
    }

    /**
     * Returns every reason, with selected set only on those whose comparable equals the current
     * reason's.
     */
    fun getClaimReason(): List<BaseModel> {
        return claimReasons.map { it.copy(selected = it.comparable == _selectedClaimReason.value!!.comparable) }.toMutableList()
    }

    fun onSelectedClaimReason(model: ClaimReasonModel) {
        _selectedClaimReason.postValue(model)
    }

    /**
     * Documents are only flagged by uuid, and earlier flags are kept through the ||. They stay in
     * the list so the private updateClaim can delete them on the server after the update succeeds.
     */
    fun removeSupportingDocModel(uploadModel: SupportingDocModel) {
        claimDetailModel = claimDetailModel.run {
            copy(supportingDocs = supportingDocs.map {
                it.copy(deleted = uploadModel.uuid == it.uuid || it.deleted)
            })
        }
        // trigger livedata changed so that ui can show view status
        addFileUploads(emptyList())
    }

    /**
     * The bank-detail check runs first; its error retry reruns this whole method, and a false
     * result posts RequireSubmitBankDetail and stops.
     */
    fun updateClaim(
        request: CreateUpdateClaimModel,
        remarkText: String,
        diagnosisText: String,
    ) {
        _uiSubmitState.postValue(CreateUpdateClaimUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val bankDetailState = validateMemberBankUseCase()) {
                is BaseStateResult.Error -> {
                    _uiSubmitState.postValue(
                        CreateUpdateClaimUiState.Error(bankDetailState.reason) {
                            updateClaim(request, remarkText, diagnosisText)
                        }
                    )
                    return@launch
                }

                is BaseStateResult.Success -> {
                    if (bankDetailState.data.not()) {
                        _uiSubmitState.postValue(CreateUpdateClaimUiState.RequireSubmitBankDetail)
                        return@launch
                    }
                }
            }

            // Empty diagnosis text sends an empty diagnosis list rather than merging.
            val diagnosis: List<DiagnosisModel> = if (diagnosisText.isEmpty()) {
                emptyList()
            } else {
                combineDiagnosis(claimDetailModel, diagnosisText)
            }

            val remarks = combineRemarks(claimDetailModel, remarkText)
            // Without uploads, only documents not marked deleted are sent. inProgress true avoids
            // posting a second Loading.
            if (uploadModels.isEmpty()) {
                submitClaimWithUploadedDocs(
                    request.copy(
                        diagnosis = diagnosis,
                        remarks = remarks,
                        supportingDocs = claimDetailModel.supportingDocs.filterNot { it.deleted }
                    ), true
                )
            } else {
                // Pending files are uploaded before the update. An upload error retries this whole
                // method, including the bank check.
                when (val uploadedList = uploadFilesClaimUseCase.invoke(uploadModels)) {
                    is BaseStateResult.Error -> _uiSubmitState.postValue(
                        CreateUpdateClaimUiState.Error(uploadedList.reason) {
                            updateClaim(request, remarkText, diagnosisText)
                        }
                    )

                    is BaseStateResult.Success -> {
                        // Kept loaded documents come first, followed by the newly uploaded ones.
                        val combineDocs =
                            mutableListOf<SupportingDocModel>().apply {
                                addAll(claimDetailModel.supportingDocs.filterNot { it.deleted })
                                addAll(uploadedList.data)
                            }
                        submitClaimWithUploadedDocs(
                            originalRequest = request.copy(
                                diagnosis = diagnosis,
                                remarks = remarks,
                                supportingDocs = combineDocs
                            ),
                            inProgress = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Retries call this with inProgress false, so they show Loading again; calls from updateClaim
     * already did.
     */
    private fun submitClaimWithUploadedDocs(
        originalRequest: CreateUpdateClaimModel,
        inProgress: Boolean
    ) {
        if (!inProgress) {
            _uiSubmitState.postValue(CreateUpdateClaimUiState.Loading)
        }

        // Flex sends its fixed code. Otherwise the selected claim type is used, falling back to
        // the loaded claim's type when blank. For example, after onSelectedBenefitType(Medical)
        // posts a claim type with type "", the stored benefitType is sent.
        val benefitType = if (selectedBenefitTypeState.value == BenefitType.Flex) {
            BenefitType.Flex.code
        } else {
            val selectedBenefitType = _selectedClaimType.value?.type.orEmpty().ifEmpty {
                claimDetailModel.benefitType
            }
            selectedBenefitType
        }
        // Status, codes and uuid always come from the loaded claim, not from the form request.
        var updatedRequest = originalRequest.copy(
            benefitType = benefitType,
            claimStatusCode = claimDetailModel.claimStatusCode,
            claimCode = claimDetailModel.claimCode,
            submissionNo = claimDetailModel.submissionNo,
            uuid = claimDetailModel.uuid,
        )

        // Checked in order: a name equal to the picked clinic wins even if it also equals the
        // loaded name. For example, with "A" loaded and "B" picked, a typed "C" matches neither
        // and goes out with id 0 and an empty type.
        updatedRequest = if (updatedRequest.providerCompanyName == selectedClinicModel.name) {
            // we need real id and type from api so we get these 2 from api response and must be valid id, type from other api
            updatedRequest.copy(
                providerCompanyId = selectedClinicModel.id,
                providerCompanyType = selectedClinicModel.locationType
            )
        } else if (updatedRequest.providerCompanyName != claimDetailModel.providerCompanyName) {
            // mean they create a new provider name
            updatedRequest.copy(
                providerCompanyId = 0L,
                providerCompanyType = ""
            )
        } else {
            // leave the same provider type as original detail
            updatedRequest.copy(
                providerCompanyId = claimDetailModel.providerCompanyId,
                providerCompanyType = claimDetailModel.providerCompanyType
            )
        }

        viewModelScope.launch(dispatcher.io) {
            // Reuses the policy id from the last successful employee validation when one exists.
            if (_validateMemberEmployee.policyId.isNotEmpty()) {
                updateClaim(
                    originalRequest = originalRequest,
                    updateRequest = updatedRequest.copy(policyId = _validateMemberEmployee.policyId)
                )
            } else {
                // we call this api because we do not know policy id
                when (val result = validateEmployeeUseCase.invoke(originalRequest.incurredDate.fromLongFormatToDefaultDate())) {
                    is BaseStateResult.Error -> postSubmitStateForError(result.reason, originalRequest)

                    is BaseStateResult.Success -> {
                        // A successful call that reports the member as not valid is handled as an
                        // error, with the same resubmit retry.
                        if (result.data.isValid) {
                            updateClaim(
                                originalRequest = originalRequest,
                                updateRequest = updatedRequest.copy(policyId = result.data.policyId)
                            )
                        } else {
                            postSubmitStateForError(Throwable("Something when wrong, please try again!"), originalRequest)
                        }
                    }
                }
            }
        }
    }

    /**
     * The retry resubmits originalRequest, which already lists the uploaded documents, so files
     * are not uploaded again. Benefit type and provider fields are worked out again from the
     * current selections.
     */
    private fun postSubmitStateForError(throwable: Throwable, originalRequest: CreateUpdateClaimModel) {
        _uiSubmitState.postValue(
            CreateUpdateClaimUiState.Error(throwable) {
                submitClaimWithUploadedDocs(originalRequest, inProgress = false)
            }
        )
    }

    /**
     * After the update succeeds, documents flagged by removeSupportingDocModel are deleted.
     * Success is posted directly only when there are none to delete.
     */
    private suspend fun updateClaim(originalRequest: CreateUpdateClaimModel, updateRequest: CreateUpdateClaimModel) {
        when (val result = updateClaimUseCase.invoke(updateRequest)) {
            is BaseStateResult.Error -> postSubmitStateForError(result.reason, originalRequest)

            is BaseStateResult.Success -> {
                val deletedDocs =
                    claimDetailModel.supportingDocs.filter { it.deleted }
                if (deletedDocs.isNotEmpty()) {
                    deleteSupportingDocs(deletedDocs, inProgress = true)
                } else {
                    _uiSubmitState.postValue(CreateUpdateClaimUiState.Success())
                }
            }
        }
    }

    /**
     * Deletes every flagged document in one call, by uuid. Its retry repeats only the deletion,
     * passing inProgress true, so no new Loading is posted.
     */
    internal fun deleteSupportingDocs(deletedDocs: List<SupportingDocModel>, inProgress: Boolean) {
        if (!inProgress) {
            _uiSubmitState.postValue(CreateUpdateClaimUiState.Loading)
        }

        viewModelScope.launch(dispatcher.io) {
            when (val result = deleteClaimDocsUseCase(deletedDocs.map { it.uuid })) {
                is BaseStateResult.Error -> _uiSubmitState.postValue(
                    CreateUpdateClaimUiState.Error(result.reason) {
                        deleteSupportingDocs(deletedDocs, inProgress = true)
                    }
                )

                is BaseStateResult.Success -> {
                    _uiSubmitState.postValue(CreateUpdateClaimUiState.Success())
                }
            }
        }
    }

    /**
     * The default currency is the code of the first entry marked selected, falling back through
     * orDefault to "SGD" when none is marked.
     */
    internal fun fetchCurrencies() {
        viewModelScope.launch(dispatcher.io) {
            when (val result = getCurrenciesUseCase.invoke()) {
                is BaseStateResult.Error -> _uiCurrenciesState.postValue(
                    CurrenciesUiState.Error(result.reason) {
                        fetchCurrencies()
                    }
                )

                is BaseStateResult.Success -> _uiCurrenciesState.postValue(
                    CurrenciesUiState.Content(result.data, result.data.firstOrNull { it.selected }?.code.orDefault("SGD"))
                )
            }
        }
    }

    /**
     * Works on a copy of the claim's remarks and appends a MEMBER remark only when the text
     * differs, ignoring case, from the latest MEMBER remark. For example, a last MEMBER remark
     * "Pain" with text "pain" adds nothing, and with no MEMBER remark, empty text adds nothing.
     */
    private fun combineRemarks(
        claimDetail: ClaimDetailModel,
        remarkText: String
    ): MutableList<ClaimRemarkModel> {
        val remarks = claimDetail.claimRemarks.toMutableList()
        if (remarkText.equals(
                remarks.findLast { it.type == "MEMBER" }?.remarks.orEmpty(),
                ignoreCase = true,
            ).not()
        ) {
            remarks.add(
                ClaimRemarkModel(
                    remarks = remarkText,
                    type = "MEMBER",
                    userId = localStorage.getUserHolderModel().memberId,
                    userName = localStorage.getUserHolderModel().username,
                )
            )
        }
        return remarks
    }

    /**
     * Keeps coded entries that are not member input, then puts exactly one member entry at index
     * 0. That entry is the previous member diagnosis if the text still matches it, else the picked
     * search result (keeping its code) if its description matches, else a new free-text entry.
     */
    private fun combineDiagnosis(
        claimDetail: ClaimDetailModel,
        diagnosisText: String
    ): MutableList<DiagnosisModel> {
        val memberDiagnosis =
            claimDetail.diagnosis.firstOrNull { it.isMemberInput == true }

        val diagnosis = claimDetail.diagnosis.toMutableList()
        diagnosis.removeIf { it.isManualInput() || it.isMemberInput == true }
        if (memberDiagnosis?.description?.equals(diagnosisText, ignoreCase = true) == true) {
            // add back last submit
            diagnosis.add(
                0, memberDiagnosis
            )
        } else if (selectedDiagnosisModel != null && selectedDiagnosisModel?.description.orEmpty()
                .equals(diagnosisText, ignoreCase = true)
        ) {
            // need to match value to get description
            diagnosis.add(
                0, selectedDiagnosisModel!!.copy(
                    isMemberInput = true
                )
            )
        } else {
            diagnosis.add(
                0, DiagnosisModel(description = diagnosisText, isMemberInput = true)
            )
        }
        return diagnosis
    }

    /**
     * Typing a name that differs from the picked clinic clears the clinic and resets the claim
     * reason, so the claim-reason check re-runs with no clinic.
     */
    fun setHospitalName(name: String) {
        if (_hospitalClinic.value?.name.orEmpty() != name) {
            _hospitalClinic.postValue(null)
            _selectedClaimReason.postValue(ClaimReasonModel.default())
        }
    }

    /**
     * Flex fills the claim type with Flex's value and code, and Medical sets a blank claim type;
     * any other value leaves the claim type as it was.
     */
    fun onSelectedBenefitType(value: BenefitType) {
        _selectedBenefitType.postValue(value)
        if (value == BenefitType.Flex) {
            _selectedClaimType.postValue(
                ClaimBenefitTypeModel(
                    BenefitType.Flex.value,
                    BenefitType.Flex.code
                )
            )
        } else if (value == BenefitType.Medical) {
            _selectedClaimType.postValue(
                ClaimBenefitTypeModel(
                    "",
                    ""
                )
            )
        }
    }

    /**
     * Each call re-triggers benefitTypeState's switchMap, starting a new benefit-type fetch.
     */
    fun fetchBenefitType() {
        _fetchBenefitType.postValue(Unit)
    }
}

/**
 * A diagnosis typed by hand carries no diagnosis code; one picked from the search has one.
 */
private fun DiagnosisModel.isManualInput(): Boolean = diagnosisCode.isNullOrEmpty()
